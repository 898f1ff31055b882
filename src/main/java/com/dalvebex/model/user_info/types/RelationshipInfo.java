package com.dalvebex.model.user_info.types;

/**
 * The relationship between the current user and another user.
 */
public interface RelationshipInfo {

    boolean is_friend();

    boolean has_followed();
}
