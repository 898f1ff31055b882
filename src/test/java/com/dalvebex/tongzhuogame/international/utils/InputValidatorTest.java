/*
 * Checks the sign-up rules of InputValidator (phone digits for a region, password length,
 * non-empty text) and the StringSimilarity score against the 0.4 pass mark.
 */
package com.dalvebex.tongzhuogame.international.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void signUpInputIsJudged() {
        assertTrue(InputValidator.isDigitsMatching("2025550123", "US"));
        // A US number with a dash and only seven characters fails, and so does an empty one.
        assertFalse(InputValidator.isDigitsMatching("202-555", "US"));
        assertFalse(InputValidator.isDigitsMatching("", "US"));
        // Password length passes from 6 to 16 characters inclusive: 6 and 16 pass, 5 and 17 fail.
        assertTrue(InputValidator.isPasswordLengthValid("123456"));
        assertTrue(InputValidator.isPasswordLengthValid("1234567890123456"));
        assertFalse(InputValidator.isPasswordLengthValid("12345"));
        assertFalse(InputValidator.isPasswordLengthValid("12345678901234567"));
        assertFalse(InputValidator.isNotEmpty(""));
    }

    @Test
    public void spokenTextIsCheckedAgainstTheCard() {
        // the voice-card check passes at 0.4
        assertTrue(StringSimilarity.similarity("kitten", "sitting") >= 0.4);
        assertFalse(StringSimilarity.similarity("hello world", "goodbye") >= 0.4);
        // Identical strings score exactly 1.0, the top of the scale.
        assertTrue(StringSimilarity.similarity("same", "same") == 1.0);
    }
}
