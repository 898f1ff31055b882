package com.dalvebex.model.count_limit;

/**
 * Retrofit service of the count limits. Its users only receive it through injection; none of them
 * calls it yet.
 */
public interface CountLimitApi {
}
