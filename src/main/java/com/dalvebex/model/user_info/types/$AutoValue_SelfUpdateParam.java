/*
 * Holds an immutable set of profile-update values, each of which may be null, and gives it value
 * semantics over all fourteen fields. Instances are assembled through the nested Builder: start
 * empty or copy an existing SelfUpdateParam, set any subset of fields through chained calls, then
 * call build. Nothing is validated at any stage, so any combination of null and non-null fields is
 * accepted. The two lists are kept by reference, not copied.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_SelfUpdateParam extends SelfUpdateParam {

  private final String username;
  private final String phone;
  private final String password;
  private final String code;
  private final Integer gender;
  private final String country;
  private final String province;
  private final String city;
  private final String avatar_url;
  private final String signature;
  private final String birthday;
  private final List<String> feature_images;
  private final List<String> tags;
  private final String voice_url;

  /**
   * Stores each argument as given, including null. The two lists are not copied, so later changes
   * to a passed list show through the getters, equals and hashCode.
   */
  $AutoValue_SelfUpdateParam(
      @Nullable String username,
      @Nullable String phone,
      @Nullable String password,
      @Nullable String code,
      @Nullable Integer gender,
      @Nullable String country,
      @Nullable String province,
      @Nullable String city,
      @Nullable String avatar_url,
      @Nullable String signature,
      @Nullable String birthday,
      @Nullable List<String> feature_images,
      @Nullable List<String> tags,
      @Nullable String voice_url) {
    this.username = username;
    this.phone = phone;
    this.password = password;
    this.code = code;
    this.gender = gender;
    this.country = country;
    this.province = province;
    this.city = city;
    this.avatar_url = avatar_url;
    this.signature = signature;
    this.birthday = birthday;
    this.feature_images = feature_images;
    this.tags = tags;
    this.voice_url = voice_url;
  }

  @Nullable
  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @Nullable
  @Override
  public String password() {
    return password;
  }

  @Nullable
  @Override
  public String code() {
    return code;
  }

  @Nullable
  @Override
  public Integer gender() {
    return gender;
  }

  @Nullable
  @Override
  public String country() {
    return country;
  }

  @Nullable
  @Override
  public String province() {
    return province;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Nullable
  @Override
  public String avatar_url() {
    return avatar_url;
  }

  @Nullable
  @Override
  public String signature() {
    return signature;
  }

  @Nullable
  @Override
  public String birthday() {
    return birthday;
  }

  @Nullable
  @Override
  public List<String> feature_images() {
    return feature_images;
  }

  @Nullable
  @Override
  public List<String> tags() {
    return tags;
  }

  @Nullable
  @Override
  public String voice_url() {
    return voice_url;
  }

  /**
   * Lists every field in declaration order; a null field prints as the text null, and a list
   * prints through its own toString.
   */
  @Override
  public String toString() {
    return "SelfUpdateParam{"
        + "username=" + username + ", "
        + "phone=" + phone + ", "
        + "password=" + password + ", "
        + "code=" + code + ", "
        + "gender=" + gender + ", "
        + "country=" + country + ", "
        + "province=" + province + ", "
        + "city=" + city + ", "
        + "avatar_url=" + avatar_url + ", "
        + "signature=" + signature + ", "
        + "birthday=" + birthday + ", "
        + "feature_images=" + feature_images + ", "
        + "tags=" + tags + ", "
        + "voice_url=" + voice_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SelfUpdateParam) {
      SelfUpdateParam that = (SelfUpdateParam) o;
      // Compares field by field with a null-safe test, where null matches only null and anything
      // else uses equals. The lists therefore match only with the same elements in the same order,
      // so [a, b] differs from [b, a]. Because it accepts any SelfUpdateParam and reads the other
      // side through getters, an instance can equal a different subclass with the same values.
      return ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
           && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
           && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
           && ((this.feature_images == null) ? (that.feature_images() == null) : this.feature_images.equals(that.feature_images()))
           && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
           && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, in the same order, with null contributing 0, so equal
    // instances always hash alike. For example, an instance whose every field is null hashes to 1
    // multiplied by 1000003 fourteen times, in overflowing int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (username == null) ? 0 : this.username.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (province == null) ? 0 : this.province.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (avatar_url == null) ? 0 : this.avatar_url.hashCode();
    h *= 1000003;
    h ^= (signature == null) ? 0 : this.signature.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : this.birthday.hashCode();
    h *= 1000003;
    h ^= (feature_images == null) ? 0 : this.feature_images.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : this.tags.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : this.voice_url.hashCode();
    return h;
  }

  /**
   * Mutable, chainable assembler for SelfUpdateParam. Every field starts null and none is
   * required, so build may be called at any point, even straight after construction. The builder
   * can be reused, and each build call passes the values it holds at that moment.
   */
  static final class Builder extends SelfUpdateParam.Builder {
    private String username;
    private String phone;
    private String password;
    private String code;
    private Integer gender;
    private String country;
    private String province;
    private String city;
    private String avatar_url;
    private String signature;
    private String birthday;
    private List<String> feature_images;
    private List<String> tags;
    private String voice_url;
    Builder() {
    }
    /**
     * Copies every value from an existing instance so that a few fields can be changed and
     * rebuilt. The list references are shared with the source, not duplicated.
     */
    Builder(SelfUpdateParam source) {
      this.username = source.username();
      this.phone = source.phone();
      this.password = source.password();
      this.code = source.code();
      this.gender = source.gender();
      this.country = source.country();
      this.province = source.province();
      this.city = source.city();
      this.avatar_url = source.avatar_url();
      this.signature = source.signature();
      this.birthday = source.birthday();
      this.feature_images = source.feature_images();
      this.tags = source.tags();
      this.voice_url = source.voice_url();
    }
    /**
     * Each setter overwrites one field, accepts null to clear it, and returns this so calls can be
     * chained, for example new Builder().city(c).tags(t).build().
     */
    @Override
    public SelfUpdateParam.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder gender(@Nullable Integer gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder country(@Nullable String country) {
      this.country = country;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder province(@Nullable String province) {
      this.province = province;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder city(@Nullable String city) {
      this.city = city;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder avatar_url(@Nullable String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder signature(@Nullable String signature) {
      this.signature = signature;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder birthday(@Nullable String birthday) {
      this.birthday = birthday;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder feature_images(@Nullable List<String> feature_images) {
      this.feature_images = feature_images;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder tags(@Nullable List<String> tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public SelfUpdateParam.Builder voice_url(@Nullable String voice_url) {
      this.voice_url = voice_url;
      return this;
    }
    @Override
    public SelfUpdateParam build() {
      // Hands the current values to AutoValue_SelfUpdateParam in the constructor's parameter
      // order. This order must match that class's parameter list, or values land in the wrong
      // fields without any error, because most of the parameters share the type String.
      return new AutoValue_SelfUpdateParam(
          this.username,
          this.phone,
          this.password,
          this.code,
          this.gender,
          this.country,
          this.province,
          this.city,
          this.avatar_url,
          this.signature,
          this.birthday,
          this.feature_images,
          this.tags,
          this.voice_url);
    }
  }

}
