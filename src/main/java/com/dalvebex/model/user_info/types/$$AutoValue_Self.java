/*
 * Holds one immutable snapshot of a user's own profile and account record, and supplies the value
 * behaviour of `Self`: field accessors, a text dump, equality and hashing. The constructor is the
 * only place fields are set. It rejects a null `id` or `username` and accepts null for every other
 * reference field. Each accessor returns its stored field unchanged. `equals`, `hashCode` and
 * `toString` all walk the same 47 fields in the same declaration order, so a field added to one of
 * them must be added to the other two and to the constructor, or equal objects could hash
 * differently.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.model.achievement.types.AchievementInfo;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so it is never instantiated directly; a concrete subclass calls the constructor below
 * and inherits all accessor, equality and hashing behaviour from here.
 */
abstract class $$AutoValue_Self extends Self {

    /**
     * Primitive `long`, so it always holds a number (0 if the caller passes 0) and is compared
     * with `==` and folded into the hash rather than null-checked.
     */
    private final long uid;
    /**
     * One of only two reference fields guaranteed non-null after construction, which is why
     * `equals` and `hashCode` call methods on it without a null test.
     */
    private final String id;
    private final int alias_id;
    private final String username;
    private final int gender;
    private final String country;
    private final String province;
    private final String city;
    private final String avatar_url;
    private final String signature;
    private final ZonedDateTime birthday;
    private final DbLocation latest_location;
    private final String voice_url;
    private final String achievement_level;
    /**
     * Boxed `Boolean`, so this field has three states: true, false and null. Null is kept distinct
     * from false in `equals` and contributes 0 rather than 1237 to the hash.
     */
    private final Boolean is_follower;
    private final Integer level;
    private final String pendant_decoration_url;
    private final String background_decoration_url;
    private final String pendant_static_decoration_url;
    private final String pendant_decoration_small_url;
    private final String country_icon;
    private final Integer exp;
    private final Integer current_level;
    private final Integer next_level_need_exp;
    private final Integer current_level_exp;
    /**
     * The constructor keeps the reference it is given. Later changes made to that list through
     * another reference show up in `medal()`, `equals` and `hashCode` of this object.
     */
    private final List<DBMedalEntity> medal;
    private final BubbleEntity bubble_attribute;
    private final Boolean is_vip;
    private final String vip_expire_at;
    private final String phone;
    private final String formatted_phone;
    private final String im_password;
    private final String token;
    private final String mac_key;
    private final String wxpay_account;
    private final String weixin_id;
    private final String alipay_account;
    private final String alipay_real_name;
    /**
     * Unlike the boxed flags above, this primitive flag can never be null; an absent value would
     * have to arrive as false.
     */
    private final boolean is_new;
    private final Boolean need_verify;
    private final Boolean restricted;
    private final List<String> feature_images;
    private final List<AchievementInfo> achievements;
    /**
     * Primitive `long` like `uid`, so it is hashed with the same high/low-word folding and has no
     * null state.
     */
    private final long room_live_id;
    private final String pretty_id;
    private final boolean is_ban;
    private final boolean is_cancel;

    /**
     * Takes every field positionally in declaration order. Many neighbouring parameters share a
     * type (`String`, `Integer`, `Boolean`), so the compiler cannot catch two swapped arguments;
     * callers must match this order exactly.
     */
    $$AutoValue_Self(
            long uid,
            String id,
            int alias_id,
            String username,
            int gender,
            @Nullable String country,
            @Nullable String province,
            @Nullable String city,
            @Nullable String avatar_url,
            @Nullable String signature,
            @Nullable ZonedDateTime birthday,
            @Nullable DbLocation latest_location,
            @Nullable String voice_url,
            @Nullable String achievement_level,
            @Nullable Boolean is_follower,
            @Nullable Integer level,
            @Nullable String pendant_decoration_url,
            @Nullable String background_decoration_url,
            @Nullable String pendant_static_decoration_url,
            @Nullable String pendant_decoration_small_url,
            @Nullable String country_icon,
            @Nullable Integer exp,
            @Nullable Integer current_level,
            @Nullable Integer next_level_need_exp,
            @Nullable Integer current_level_exp,
            @Nullable List<DBMedalEntity> medal,
            @Nullable BubbleEntity bubble_attribute,
            @Nullable Boolean is_vip,
            @Nullable String vip_expire_at,
            @Nullable String phone,
            @Nullable String formatted_phone,
            @Nullable String im_password,
            @Nullable String token,
            @Nullable String mac_key,
            @Nullable String wxpay_account,
            @Nullable String weixin_id,
            @Nullable String alipay_account,
            @Nullable String alipay_real_name,
            boolean is_new,
            @Nullable Boolean need_verify,
            @Nullable Boolean restricted,
            @Nullable List<String> feature_images,
            @Nullable List<AchievementInfo> achievements,
            long room_live_id,
            @Nullable String pretty_id,
            boolean is_ban,
            boolean is_cancel) {
        // No check is possible or needed for primitives; any `long`, including 0 or negative
        // values, is accepted as is.
        this.uid = uid;
        // Fails fast with a `NullPointerException` naming the field. The object is then never
        // created, which keeps the non-null promise relied on by `id()`, `equals` and `hashCode`.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.alias_id = alias_id;
        // Same guard as for `id`. Order matters only for which message is thrown: if both are
        // null, the `id` check fires first.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.gender = gender;
        // From here on, reference fields are stored without any check, so null is a legal value
        // for each and every consumer must handle it.
        this.country = country;
        this.province = province;
        this.city = city;
        this.avatar_url = avatar_url;
        this.signature = signature;
        this.birthday = birthday;
        this.latest_location = latest_location;
        this.voice_url = voice_url;
        this.achievement_level = achievement_level;
        this.is_follower = is_follower;
        this.level = level;
        this.pendant_decoration_url = pendant_decoration_url;
        this.background_decoration_url = background_decoration_url;
        this.pendant_static_decoration_url = pendant_static_decoration_url;
        this.pendant_decoration_small_url = pendant_decoration_small_url;
        this.country_icon = country_icon;
        this.exp = exp;
        this.current_level = current_level;
        this.next_level_need_exp = next_level_need_exp;
        this.current_level_exp = current_level_exp;
        this.medal = medal;
        this.bubble_attribute = bubble_attribute;
        this.is_vip = is_vip;
        this.vip_expire_at = vip_expire_at;
        this.phone = phone;
        this.formatted_phone = formatted_phone;
        this.im_password = im_password;
        this.token = token;
        this.mac_key = mac_key;
        this.wxpay_account = wxpay_account;
        this.weixin_id = weixin_id;
        this.alipay_account = alipay_account;
        this.alipay_real_name = alipay_real_name;
        this.is_new = is_new;
        this.need_verify = need_verify;
        this.restricted = restricted;
        // Both lists are stored by reference, the same as `medal`. An empty list and a null list
        // are different values here: `equals` treats them as unequal and the hash contributes
        // `List.hashCode()` (1 for empty) versus 0.
        this.feature_images = feature_images;
        this.achievements = achievements;
        this.room_live_id = room_live_id;
        this.pretty_id = pretty_id;
        this.is_ban = is_ban;
        this.is_cancel = is_cancel;
    }

    /**
     * Plain field read with no computation. Every accessor below works the same way, so its result
     * is exactly what was passed to the constructor.
     */
    @Override
    public long uid() {
        return uid;
    }

    /**
     * Marked non-null, and the constructor's null check is what makes that annotation true.
     */
    @Override
    @NonNull
    public String id() {
        return id;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Override
    @NonNull
    public String username() {
        return username;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Override
    @Nullable
    public String country() {
        return country;
    }

    @Override
    @Nullable
    public String province() {
        return province;
    }

    @Override
    @Nullable
    public String city() {
        return city;
    }

    @Override
    @Nullable
    public String avatar_url() {
        return avatar_url;
    }

    @Override
    @Nullable
    public String signature() {
        return signature;
    }

    @Override
    @Nullable
    public ZonedDateTime birthday() {
        return birthday;
    }

    @Override
    @Nullable
    public DbLocation latest_location() {
        return latest_location;
    }

    @Override
    @Nullable
    public String voice_url() {
        return voice_url;
    }

    @Override
    @Nullable
    public String achievement_level() {
        return achievement_level;
    }

    /**
     * Can return null. A caller that unboxes the result into a `boolean` would throw on the null
     * state, so it should compare against `Boolean.TRUE` or check for null first.
     */
    @Override
    @Nullable
    public Boolean is_follower() {
        return is_follower;
    }

    @Override
    @Nullable
    public Integer level() {
        return level;
    }

    @Override
    @Nullable
    public String pendant_decoration_url() {
        return pendant_decoration_url;
    }

    @Override
    @Nullable
    public String background_decoration_url() {
        return background_decoration_url;
    }

    @Override
    @Nullable
    public String pendant_static_decoration_url() {
        return pendant_static_decoration_url;
    }

    @Override
    @Nullable
    public String pendant_decoration_small_url() {
        return pendant_decoration_small_url;
    }

    @Override
    @Nullable
    public String country_icon() {
        return country_icon;
    }

    @Override
    @Nullable
    public Integer exp() {
        return exp;
    }

    @Override
    @Nullable
    public Integer current_level() {
        return current_level;
    }

    @Override
    @Nullable
    public Integer next_level_need_exp() {
        return next_level_need_exp;
    }

    @Override
    @Nullable
    public Integer current_level_exp() {
        return current_level_exp;
    }

    /**
     * Returns the stored list itself, so a caller holding it shares it with this object.
     */
    @Override
    @Nullable
    public List<DBMedalEntity> medal() {
        return medal;
    }

    @Override
    @Nullable
    public BubbleEntity bubble_attribute() {
        return bubble_attribute;
    }

    @Override
    @Nullable
    public Boolean is_vip() {
        return is_vip;
    }

    @Override
    @Nullable
    public String vip_expire_at() {
        return vip_expire_at;
    }

    @Override
    @Nullable
    public String phone() {
        return phone;
    }

    @Override
    @Nullable
    public String formatted_phone() {
        return formatted_phone;
    }

    @Override
    @Nullable
    public String im_password() {
        return im_password;
    }

    @Override
    @Nullable
    public String token() {
        return token;
    }

    @Override
    @Nullable
    public String mac_key() {
        return mac_key;
    }

    @Override
    @Nullable
    public String wxpay_account() {
        return wxpay_account;
    }

    @Override
    @Nullable
    public String weixin_id() {
        return weixin_id;
    }

    @Override
    @Nullable
    public String alipay_account() {
        return alipay_account;
    }

    @Override
    @Nullable
    public String alipay_real_name() {
        return alipay_real_name;
    }

    /**
     * Primitive result, never null, unlike `need_verify()` and `restricted()` below.
     */
    @Override
    public boolean is_new() {
        return is_new;
    }

    @Override
    @Nullable
    public Boolean need_verify() {
        return need_verify;
    }

    @Override
    @Nullable
    public Boolean restricted() {
        return restricted;
    }

    @Override
    @Nullable
    public List<String> feature_images() {
        return feature_images;
    }

    @Override
    @Nullable
    public List<AchievementInfo> achievements() {
        return achievements;
    }

    @Override
    public long room_live_id() {
        return room_live_id;
    }

    @Override
    @Nullable
    public String pretty_id() {
        return pretty_id;
    }

    @Override
    public boolean is_ban() {
        return is_ban;
    }

    @Override
    public boolean is_cancel() {
        return is_cancel;
    }

    /**
     * Builds a single-line dump listing every field as `name=value`, joined by ", ", in
     * declaration order. String concatenation renders null fields as the text "null". For example,
     * `uid` 7, `id` "a1" and a null `country` produce "Self{uid=7, id=a1, ..., country=null,
     * ...}". Lists print through their own `toString`.
     */
    @Override
    public String toString() {
        return "Self{"
                + "uid=" + uid + ", "
                + "id=" + id + ", "
                + "alias_id=" + alias_id + ", "
                + "username=" + username + ", "
                + "gender=" + gender + ", "
                + "country=" + country + ", "
                + "province=" + province + ", "
                + "city=" + city + ", "
                + "avatar_url=" + avatar_url + ", "
                + "signature=" + signature + ", "
                + "birthday=" + birthday + ", "
                + "latest_location=" + latest_location + ", "
                + "voice_url=" + voice_url + ", "
                + "achievement_level=" + achievement_level + ", "
                + "is_follower=" + is_follower + ", "
                + "level=" + level + ", "
                + "pendant_decoration_url=" + pendant_decoration_url + ", "
                + "background_decoration_url=" + background_decoration_url + ", "
                + "pendant_static_decoration_url=" + pendant_static_decoration_url + ", "
                + "pendant_decoration_small_url=" + pendant_decoration_small_url + ", "
                + "country_icon=" + country_icon + ", "
                + "exp=" + exp + ", "
                + "current_level=" + current_level + ", "
                + "next_level_need_exp=" + next_level_need_exp + ", "
                + "current_level_exp=" + current_level_exp + ", "
                + "medal=" + medal + ", "
                + "bubble_attribute=" + bubble_attribute + ", "
                + "is_vip=" + is_vip + ", "
                + "vip_expire_at=" + vip_expire_at + ", "
                + "phone=" + phone + ", "
                + "formatted_phone=" + formatted_phone + ", "
                + "im_password=" + im_password + ", "
                + "token=" + token + ", "
                + "mac_key=" + mac_key + ", "
                + "wxpay_account=" + wxpay_account + ", "
                + "weixin_id=" + weixin_id + ", "
                + "alipay_account=" + alipay_account + ", "
                + "alipay_real_name=" + alipay_real_name + ", "
                + "is_new=" + is_new + ", "
                + "need_verify=" + need_verify + ", "
                + "restricted=" + restricted + ", "
                + "feature_images=" + feature_images + ", "
                + "achievements=" + achievements + ", "
                + "room_live_id=" + room_live_id + ", "
                + "pretty_id=" + pretty_id + ", "
                + "is_ban=" + is_ban + ", "
                + "is_cancel=" + is_cancel
                + "}";
    }

    /**
     * Value equality across all 47 fields; two objects built from the same constructor arguments
     * compare equal even though they are distinct instances.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: skips the field walk when both references are the same object.
        if (o == this) {
            return true;
        }
        // Accepts any `Self`, not just this class, and reads the other side through its accessors
        // rather than its fields. A null argument fails `instanceof`, so it falls through to false
        // without an exception.
        if (o instanceof Self) {
            Self that = (Self) o;
            // Fields are compared in declaration order with `&&`, so the first mismatch stops the
            // walk. Primitives use `==`. `id` and `username` call `equals` directly because they
            // are never null here. Each nullable field uses the ternary form: two nulls count as
            // equal, null against a value is unequal, and otherwise the field's own `equals`
            // decides.
            return (this.uid == that.uid())
                    && (this.id.equals(that.id()))
                    && (this.alias_id == that.alias_id())
                    && (this.username.equals(that.username()))
                    && (this.gender == that.gender())
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.avatar_url == null) ? (that.avatar_url() == null) : this.avatar_url.equals(that.avatar_url()))
                    && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
                    && ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
                    && ((this.latest_location == null) ? (that.latest_location() == null) : this.latest_location.equals(that.latest_location()))
                    && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()))
                    && ((this.achievement_level == null) ? (that.achievement_level() == null) : this.achievement_level.equals(that.achievement_level()))
                    && ((this.is_follower == null) ? (that.is_follower() == null) : this.is_follower.equals(that.is_follower()))
                    && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
                    && ((this.pendant_decoration_url == null) ? (that.pendant_decoration_url() == null) : this.pendant_decoration_url.equals(that.pendant_decoration_url()))
                    && ((this.background_decoration_url == null) ? (that.background_decoration_url() == null) : this.background_decoration_url.equals(that.background_decoration_url()))
                    && ((this.pendant_static_decoration_url == null) ? (that.pendant_static_decoration_url() == null) : this.pendant_static_decoration_url.equals(that.pendant_static_decoration_url()))
                    && ((this.pendant_decoration_small_url == null) ? (that.pendant_decoration_small_url() == null) : this.pendant_decoration_small_url.equals(that.pendant_decoration_small_url()))
                    && ((this.country_icon == null) ? (that.country_icon() == null) : this.country_icon.equals(that.country_icon()))
                    && ((this.exp == null) ? (that.exp() == null) : this.exp.equals(that.exp()))
                    && ((this.current_level == null) ? (that.current_level() == null) : this.current_level.equals(that.current_level()))
                    && ((this.next_level_need_exp == null) ? (that.next_level_need_exp() == null) : this.next_level_need_exp.equals(that.next_level_need_exp()))
                    && ((this.current_level_exp == null) ? (that.current_level_exp() == null) : this.current_level_exp.equals(that.current_level_exp()))
                    && ((this.medal == null) ? (that.medal() == null) : this.medal.equals(that.medal()))
                    && ((this.bubble_attribute == null) ? (that.bubble_attribute() == null) : this.bubble_attribute.equals(that.bubble_attribute()))
                    && ((this.is_vip == null) ? (that.is_vip() == null) : this.is_vip.equals(that.is_vip()))
                    && ((this.vip_expire_at == null) ? (that.vip_expire_at() == null) : this.vip_expire_at.equals(that.vip_expire_at()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.formatted_phone == null) ? (that.formatted_phone() == null) : this.formatted_phone.equals(that.formatted_phone()))
                    && ((this.im_password == null) ? (that.im_password() == null) : this.im_password.equals(that.im_password()))
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
                    && ((this.mac_key == null) ? (that.mac_key() == null) : this.mac_key.equals(that.mac_key()))
                    && ((this.wxpay_account == null) ? (that.wxpay_account() == null) : this.wxpay_account.equals(that.wxpay_account()))
                    && ((this.weixin_id == null) ? (that.weixin_id() == null) : this.weixin_id.equals(that.weixin_id()))
                    && ((this.alipay_account == null) ? (that.alipay_account() == null) : this.alipay_account.equals(that.alipay_account()))
                    && ((this.alipay_real_name == null) ? (that.alipay_real_name() == null) : this.alipay_real_name.equals(that.alipay_real_name()))
                    && (this.is_new == that.is_new())
                    && ((this.need_verify == null) ? (that.need_verify() == null) : this.need_verify.equals(that.need_verify()))
                    && ((this.restricted == null) ? (that.restricted() == null) : this.restricted.equals(that.restricted()))
                    && ((this.feature_images == null) ? (that.feature_images() == null) : this.feature_images.equals(that.feature_images()))
                    && ((this.achievements == null) ? (that.achievements() == null) : this.achievements.equals(that.achievements()))
                    && (this.room_live_id == that.room_live_id())
                    && ((this.pretty_id == null) ? (that.pretty_id() == null) : this.pretty_id.equals(that.pretty_id()))
                    && (this.is_ban == that.is_ban())
                    && (this.is_cancel == that.is_cancel());
        }
        // Reached only when the argument is null or not a `Self`.
        return false;
    }

    /**
     * Mixes every field into one `int`, multiplying the running value by 1000003 before each field
     * and XOR-ing the field's hash in. The multiply makes position significant, so swapping two
     * field values changes the result. Overflow simply wraps in `int` arithmetic. Because it uses
     * the same fields as `equals`, two objects of this class that compare equal hash the same.
     */
    @Override
    public int hashCode() {
        // Starting from 1 means the first multiply leaves 1000003 as the seed before any field is
        // mixed in.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit value into 32 bits by XOR-ing its high word into its low word. The
        // compound `^=` then narrows the result back to `int`, keeping the low 32 bits. Example:
        // `uid` = 2^32 + 5 gives (1) ^ (2^32 + 5) = 2^32 + 4, whose low word is 4. The running
        // value 1000003 ^ 4 becomes 1000007.
        h$ ^= (uid >>> 32) ^ uid;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        // `int` fields need no folding; their value is XOR-ed in directly, so `alias_id` 0 leaves
        // the running hash unchanged at this step except for the preceding multiply.
        h$ ^= alias_id;
        h$ *= 1000003;
        h$ ^= username.hashCode();
        h$ *= 1000003;
        h$ ^= gender;
        h$ *= 1000003;
        // A null field contributes 0, but the multiply before it still runs, so a null in one
        // position and a null in another still produce different totals.
        h$ ^= (country == null) ? 0 : country.hashCode();
        h$ *= 1000003;
        h$ ^= (province == null) ? 0 : province.hashCode();
        h$ *= 1000003;
        h$ ^= (city == null) ? 0 : city.hashCode();
        h$ *= 1000003;
        h$ ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h$ *= 1000003;
        h$ ^= (signature == null) ? 0 : signature.hashCode();
        h$ *= 1000003;
        h$ ^= (birthday == null) ? 0 : birthday.hashCode();
        h$ *= 1000003;
        h$ ^= (latest_location == null) ? 0 : latest_location.hashCode();
        h$ *= 1000003;
        h$ ^= (voice_url == null) ? 0 : voice_url.hashCode();
        h$ *= 1000003;
        h$ ^= (achievement_level == null) ? 0 : achievement_level.hashCode();
        h$ *= 1000003;
        h$ ^= (is_follower == null) ? 0 : is_follower.hashCode();
        h$ *= 1000003;
        h$ ^= (level == null) ? 0 : level.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_decoration_url == null) ? 0 : pendant_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (background_decoration_url == null) ? 0 : background_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_static_decoration_url == null) ? 0 : pendant_static_decoration_url.hashCode();
        h$ *= 1000003;
        h$ ^= (pendant_decoration_small_url == null) ? 0 : pendant_decoration_small_url.hashCode();
        h$ *= 1000003;
        h$ ^= (country_icon == null) ? 0 : country_icon.hashCode();
        h$ *= 1000003;
        h$ ^= (exp == null) ? 0 : exp.hashCode();
        h$ *= 1000003;
        h$ ^= (current_level == null) ? 0 : current_level.hashCode();
        h$ *= 1000003;
        h$ ^= (next_level_need_exp == null) ? 0 : next_level_need_exp.hashCode();
        h$ *= 1000003;
        h$ ^= (current_level_exp == null) ? 0 : current_level_exp.hashCode();
        h$ *= 1000003;
        h$ ^= (medal == null) ? 0 : medal.hashCode();
        h$ *= 1000003;
        h$ ^= (bubble_attribute == null) ? 0 : bubble_attribute.hashCode();
        h$ *= 1000003;
        h$ ^= (is_vip == null) ? 0 : is_vip.hashCode();
        h$ *= 1000003;
        h$ ^= (vip_expire_at == null) ? 0 : vip_expire_at.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (formatted_phone == null) ? 0 : formatted_phone.hashCode();
        h$ *= 1000003;
        h$ ^= (im_password == null) ? 0 : im_password.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (mac_key == null) ? 0 : mac_key.hashCode();
        h$ *= 1000003;
        h$ ^= (wxpay_account == null) ? 0 : wxpay_account.hashCode();
        h$ *= 1000003;
        h$ ^= (weixin_id == null) ? 0 : weixin_id.hashCode();
        h$ *= 1000003;
        h$ ^= (alipay_account == null) ? 0 : alipay_account.hashCode();
        h$ *= 1000003;
        h$ ^= (alipay_real_name == null) ? 0 : alipay_real_name.hashCode();
        h$ *= 1000003;
        // Uses the same constants as `Boolean.hashCode()`, 1231 for true and 1237 for false. A
        // primitive flag therefore mixes in exactly as a non-null boxed `Boolean` with the same
        // value would.
        h$ ^= is_new ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (need_verify == null) ? 0 : need_verify.hashCode();
        h$ *= 1000003;
        h$ ^= (restricted == null) ? 0 : restricted.hashCode();
        h$ *= 1000003;
        h$ ^= (feature_images == null) ? 0 : feature_images.hashCode();
        h$ *= 1000003;
        h$ ^= (achievements == null) ? 0 : achievements.hashCode();
        h$ *= 1000003;
        // Folded the same way as `uid`, high word XOR low word, then narrowed by the compound
        // assignment.
        h$ ^= (room_live_id >>> 32) ^ room_live_id;
        h$ *= 1000003;
        h$ ^= (pretty_id == null) ? 0 : pretty_id.hashCode();
        h$ *= 1000003;
        h$ ^= is_ban ? 1231 : 1237;
        h$ *= 1000003;
        // Last field in declaration order. No multiply follows, so the value after this XOR is
        // returned as the hash.
        h$ ^= is_cancel ? 1231 : 1237;
        return h$;
    }

}
