/*
 * Groups user-module constants; all five nested interfaces declare no members.
 */
package com.allavio.user.common;

public interface UserConstant {

    interface ApiFun {

    }

    interface RequestType {

    }

    interface SmsType {

    }

    interface FeedbackType {

    }

    interface AccountType {

    }
}
