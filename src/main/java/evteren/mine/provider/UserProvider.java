/*
 * Backs the user provider contract with UserPrefs, and mirrors logout to observers by posting null
 * to the app-wide user entity.
 */
package evteren.mine.provider;

import android.content.Context;

import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IUserProvider;

import evteren.mine.utils.UserPrefs;

public class UserProvider implements IUserProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public UserInfo readUserInfo() {
        return UserPrefs.readUserInfo();
    }

    @Override
    public void clearUserId() {
        UserPrefs.clearUserId();
        App.INSTANCE.getUserEntity().postValue(null);
    }

    @Override
    public boolean isLogin() {
        UserInfo user = readUserInfo();
        // A user counts as logged in only with stored info that has both a non-empty token and a
        // non-empty user id; if either is missing, the user counts as logged out.
        return user != null && !StringUtils.isEmpty(user.getToken())
                && !StringUtils.isEmpty(user.getUserId());
    }
}
