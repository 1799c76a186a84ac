package com.allavio.provider.data.bean;

/**
 * Reply of getToken (the upload token): data.data is the token, data.url the address the
 * uploaded keys are served under.
 */
public class GetTokenResponse {
    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public static class TokenData {
        private String data;
        private String url;

        public String getData() {
            return data;
        }

        public String getUrl() {
            return url;
        }
    }
}
