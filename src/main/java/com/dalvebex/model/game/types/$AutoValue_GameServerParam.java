/*
 * Holds sixteen final values behind the GameServerParam accessors and gives them value-based
 * equals, hashCode and toString. Every String property may be null, while appVersion is a
 * primitive int and is the one value the nested Builder insists on. Builder collects values
 * through chained setters and can start from an existing GameServerParam to copy and then modify
 * it. Its build method passes the collected values to AutoValue_GameServerParam in the same order
 * this constructor declares them.
 */
package com.dalvebex.model.game.types;

import androidx.annotation.Nullable;

/**
 * Both the class and its constructor are package-private and the class is abstract, so instances
 * come only from a concrete subclass in this package.
 */
abstract class $AutoValue_GameServerParam extends GameServerParam {

  private final String serverUrl;

  private final String userId;

  private final String nickname;

  private final String iconUrl;

  private final String openMusic;

  private final String roomId;

  private final String version;

  private final String cacert;

  private final String gameId;

  private final String tzId;

  private final String nameLength;

  private final String sex;

  private final String isVip;

  private final String liveMode;

  /**
   * Unlike the other fields, appVersion is an int and can never be null; the Builder rejects a
   * build in which it was never set.
   */
  private final int appVersion;

  private final String token;

  /**
   * Stores each argument as given, with no null checks, so any String property may stay null. The
   * argument order must match the call in Builder.build, because several neighbouring parameters
   * share the String type and a swap would still compile.
   */
  $AutoValue_GameServerParam(
      @Nullable String serverUrl,
      @Nullable String userId,
      @Nullable String nickname,
      @Nullable String iconUrl,
      @Nullable String openMusic,
      @Nullable String roomId,
      @Nullable String version,
      @Nullable String cacert,
      @Nullable String gameId,
      @Nullable String tzId,
      @Nullable String nameLength,
      @Nullable String sex,
      @Nullable String isVip,
      @Nullable String liveMode,
      int appVersion,
      @Nullable String token) {
    this.serverUrl = serverUrl;
    this.userId = userId;
    this.nickname = nickname;
    this.iconUrl = iconUrl;
    this.openMusic = openMusic;
    this.roomId = roomId;
    this.version = version;
    this.cacert = cacert;
    this.gameId = gameId;
    this.tzId = tzId;
    this.nameLength = nameLength;
    this.sex = sex;
    this.isVip = isVip;
    this.liveMode = liveMode;
    this.appVersion = appVersion;
    this.token = token;
  }

  @Nullable
  @Override
  public String serverUrl() {
    return serverUrl;
  }

  @Nullable
  @Override
  public String userId() {
    return userId;
  }

  @Nullable
  @Override
  public String nickname() {
    return nickname;
  }

  @Nullable
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Nullable
  @Override
  public String openMusic() {
    return openMusic;
  }

  @Nullable
  @Override
  public String roomId() {
    return roomId;
  }

  @Nullable
  @Override
  public String version() {
    return version;
  }

  @Nullable
  @Override
  public String cacert() {
    return cacert;
  }

  @Nullable
  @Override
  public String gameId() {
    return gameId;
  }

  @Nullable
  @Override
  public String tzId() {
    return tzId;
  }

  @Nullable
  @Override
  public String nameLength() {
    return nameLength;
  }

  @Nullable
  @Override
  public String sex() {
    return sex;
  }

  @Nullable
  @Override
  public String isVip() {
    return isVip;
  }

  @Nullable
  @Override
  public String liveMode() {
    return liveMode;
  }

  @Override
  public int appVersion() {
    return appVersion;
  }

  @Nullable
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    // Concatenation prints null fields as the text null, and fields appear in declaration order.
    return "GameServerParam{"
        + "serverUrl=" + serverUrl + ", "
        + "userId=" + userId + ", "
        + "nickname=" + nickname + ", "
        + "iconUrl=" + iconUrl + ", "
        + "openMusic=" + openMusic + ", "
        + "roomId=" + roomId + ", "
        + "version=" + version + ", "
        + "cacert=" + cacert + ", "
        + "gameId=" + gameId + ", "
        + "tzId=" + tzId + ", "
        + "nameLength=" + nameLength + ", "
        + "sex=" + sex + ", "
        + "isVip=" + isVip + ", "
        + "liveMode=" + liveMode + ", "
        + "appVersion=" + appVersion + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GameServerParam is accepted, not only this class, and the other side is read through its
    // accessors, so a different implementation compares equal when all values match.
    if (o instanceof GameServerParam) {
      GameServerParam that = (GameServerParam) o;
      // Each String is compared null-safely: two nulls match, a null against a non-null does not,
      // and otherwise String.equals decides; appVersion is compared with ==.
      return ((this.serverUrl == null) ? (that.serverUrl() == null) : this.serverUrl.equals(that.serverUrl()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.nickname == null) ? (that.nickname() == null) : this.nickname.equals(that.nickname()))
           && ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()))
           && ((this.openMusic == null) ? (that.openMusic() == null) : this.openMusic.equals(that.openMusic()))
           && ((this.roomId == null) ? (that.roomId() == null) : this.roomId.equals(that.roomId()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.cacert == null) ? (that.cacert() == null) : this.cacert.equals(that.cacert()))
           && ((this.gameId == null) ? (that.gameId() == null) : this.gameId.equals(that.gameId()))
           && ((this.tzId == null) ? (that.tzId() == null) : this.tzId.equals(that.tzId()))
           && ((this.nameLength == null) ? (that.nameLength() == null) : this.nameLength.equals(that.nameLength()))
           && ((this.sex == null) ? (that.sex() == null) : this.sex.equals(that.sex()))
           && ((this.isVip == null) ? (that.isVip() == null) : this.isVip.equals(that.isVip()))
           && ((this.liveMode == null) ? (that.liveMode() == null) : this.liveMode.equals(that.liveMode()))
           && (this.appVersion == that.appVersion())
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and then XORing in the field
    // hash, which is 0 for null and the raw int for appVersion; int overflow simply wraps. Equal
    // objects have equal fields and therefore equal hashes, which keeps this consistent with
    // equals. For example, if all Strings were null and appVersion were 5, the fold XORs in 5,
    // multiplies once more and XORs in 0 for token, so appVersion still changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (serverUrl == null) ? 0 : serverUrl.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (nickname == null) ? 0 : nickname.hashCode();
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h *= 1000003;
    h ^= (openMusic == null) ? 0 : openMusic.hashCode();
    h *= 1000003;
    h ^= (roomId == null) ? 0 : roomId.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    h *= 1000003;
    h ^= (cacert == null) ? 0 : cacert.hashCode();
    h *= 1000003;
    h ^= (gameId == null) ? 0 : gameId.hashCode();
    h *= 1000003;
    h ^= (tzId == null) ? 0 : tzId.hashCode();
    h *= 1000003;
    h ^= (nameLength == null) ? 0 : nameLength.hashCode();
    h *= 1000003;
    h ^= (sex == null) ? 0 : sex.hashCode();
    h *= 1000003;
    h ^= (isVip == null) ? 0 : isVip.hashCode();
    h *= 1000003;
    h ^= (liveMode == null) ? 0 : liveMode.hashCode();
    h *= 1000003;
    h ^= appVersion;
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    return h;
  }

  /**
   * Mutable collector for the same sixteen values. appVersion is held as a boxed Integer so that
   * "never set" (null) can be told apart from an explicit 0.
   */
  static final class Builder extends GameServerParam.Builder {
    private String serverUrl;
    private String userId;
    private String nickname;
    private String iconUrl;
    private String openMusic;
    private String roomId;
    private String version;
    private String cacert;
    private String gameId;
    private String tzId;
    private String nameLength;
    private String sex;
    private String isVip;
    private String liveMode;
    private Integer appVersion;
    private String token;
    Builder() {
    }
    /**
     * Copies every property of source, so calling build on an untouched copy yields an object
     * equal to source; appVersion is autoboxed here and therefore already counts as set.
     */
    Builder(GameServerParam source) {
      this.serverUrl = source.serverUrl();
      this.userId = source.userId();
      this.nickname = source.nickname();
      this.iconUrl = source.iconUrl();
      this.openMusic = source.openMusic();
      this.roomId = source.roomId();
      this.version = source.version();
      this.cacert = source.cacert();
      this.gameId = source.gameId();
      this.tzId = source.tzId();
      this.nameLength = source.nameLength();
      this.sex = source.sex();
      this.isVip = source.isVip();
      this.liveMode = source.liveMode();
      this.appVersion = source.appVersion();
      this.token = source.token();
    }
    /**
     * Each setter overwrites any earlier value, accepts null and returns this so calls can be
     * chained; when a property is set twice, the last value wins.
     */
    @Override
    public GameServerParam.Builder serverUrl(@Nullable String serverUrl) {
      this.serverUrl = serverUrl;
      return this;
    }
    @Override
    public GameServerParam.Builder userId(@Nullable String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public GameServerParam.Builder nickname(@Nullable String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public GameServerParam.Builder iconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public GameServerParam.Builder openMusic(@Nullable String openMusic) {
      this.openMusic = openMusic;
      return this;
    }
    @Override
    public GameServerParam.Builder roomId(@Nullable String roomId) {
      this.roomId = roomId;
      return this;
    }
    @Override
    public GameServerParam.Builder version(@Nullable String version) {
      this.version = version;
      return this;
    }
    @Override
    public GameServerParam.Builder cacert(@Nullable String cacert) {
      this.cacert = cacert;
      return this;
    }
    @Override
    public GameServerParam.Builder gameId(@Nullable String gameId) {
      this.gameId = gameId;
      return this;
    }
    @Override
    public GameServerParam.Builder tzId(@Nullable String tzId) {
      this.tzId = tzId;
      return this;
    }
    @Override
    public GameServerParam.Builder nameLength(@Nullable String nameLength) {
      this.nameLength = nameLength;
      return this;
    }
    @Override
    public GameServerParam.Builder sex(@Nullable String sex) {
      this.sex = sex;
      return this;
    }
    @Override
    public GameServerParam.Builder isVip(@Nullable String isVip) {
      this.isVip = isVip;
      return this;
    }
    @Override
    public GameServerParam.Builder liveMode(@Nullable String liveMode) {
      this.liveMode = liveMode;
      return this;
    }
    @Override
    public GameServerParam.Builder appVersion(int appVersion) {
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public GameServerParam.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    /**
     * Only appVersion is checked, and every other property left unset becomes null. If appVersion
     * was never set, build throws IllegalStateException with the message "Missing required
     * properties: appVersion".
     */
    @Override
    public GameServerParam build() {
      if (this.appVersion == null) {
        String missing = "";
        missing += " appVersion";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.appVersion unboxes to int here, and the check above guarantees it is non-null by this
      // point. The builder keeps its values afterwards, so calling build again returns a separate,
      // equal object.
      return new AutoValue_GameServerParam(
          this.serverUrl,
          this.userId,
          this.nickname,
          this.iconUrl,
          this.openMusic,
          this.roomId,
          this.version,
          this.cacert,
          this.gameId,
          this.tzId,
          this.nameLength,
          this.sex,
          this.isVip,
          this.liveMode,
          this.appVersion,
          this.token);
    }
  }

}
