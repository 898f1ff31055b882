// Stand-in for the Agora RTC SDK v3 (io.agora.rtc.models.UserInfo): a user's uid and account.
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
