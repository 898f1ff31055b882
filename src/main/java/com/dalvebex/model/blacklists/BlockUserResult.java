/*
 * Mutable bean for one blocked-user entry, used as the result of blocking a user and as the
 * element type of a Blacklist page. Every field carries @Expose, which matters when Gson is set to
 * handle only exposed fields; the accessors read and write fields with no checks or conversion.
 */
package com.dalvebex.model.blacklists;

import com.google.gson.annotations.Expose;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public class BlockUserResult {
    @Expose
    private String city;
    /**
     * Boxed Long, so it stays null when the key is absent, unlike the int fields.
     */
    @Expose
    private Long block_uid;
    @Expose
    private String country;
    /**
     * Parsed with the Gson instance's date settings, so the accepted text format depends on how
     * that Gson is built.
     */
    @Expose
    private Date created_at;
    /**
     * Primitive int, so an absent key leaves 0 rather than null; a missing value cannot be told
     * apart from zero.
     */
    @Expose
    private int gender;
    @Expose
    private String username;
    @Expose
    private int alias_id;
    @Expose
    private String signature;
    @Expose
    private String voice_url;
    @Expose
    private String province;
    @Expose
    private String avatar_url;
    /**
     * A ZonedDateTime, so the Gson in use decides how its JSON form is read and written.
     */
    @Expose
    private ZonedDateTime birthday;
    @Expose
    private Long id;
    @Expose
    private Long uid;

    public int getAlias_id() {
        return alias_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public ZonedDateTime getBirthday() {
        return birthday;
    }

    public Long getBlock_uid() {
        return block_uid;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public int getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getSignature() {
        return signature;
    }

    public Long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setAlias_id(int alias_id) {
        this.alias_id = alias_id;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirthday(ZonedDateTime birthday) {
        this.birthday = birthday;
    }

    public void setBlock_uid(Long block_uid) {
        this.block_uid = block_uid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }
}
