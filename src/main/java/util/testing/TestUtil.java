/*
 * Static JUnit helpers that check the equals and hashCode contract in both directions, check
 * inequality including against null and a fresh Object, and compare collections regardless of
 * order; failures are reported through the inherited Assert methods.
 */
package util.testing;

import java.util.Collection;

import junit.framework.Assert;

import util.StringUtil;
import util.collection.CollectionFactory;

public class TestUtil extends Assert {
    public static void reportUnexpectedException(Throwable e) {
        fail("Not expected " + StringUtil.stackTraceToString(e));
    }

    /**
     * Equality is asserted both ways so an asymmetric equals fails even when x1.equals(x2) holds;
     * equal hash codes are then required.
     */
    public static void testEqualsAndHashCode(String message, Object x1, Object x2) {
        assertEquals(message, x1, x2);
        assertEquals(message, x2, x1);
        assertEquals("Hash code differs", x1.hashCode(), x2.hashCode());
    }

    public static void testEqualsAndHashCode(Object x1, Object x2) {
        testEqualsAndHashCode(null, x1, x2);
    }

    public static void testEquals(boolean expectEqual, Object x1, Object x2) {
        if (expectEqual) {
            testEqualsAndHashCode(x1, x2);
        }
        else {
            testNotEquals(x1, x2);
        }
    }

    public static void testNotEquals(Object x1, Object x2) {
        testNotEquals(null, x1, x2);
    }

    /**
     * Only x.equals(null) is checked here, since null has no equals method to call in the other
     * direction.
     */
    private static void doTestNotEqualsForOneNullArgument(Object x) {
        assertNotNull(x);
        assertEquals(false, x.equals(null));
    }

    public static void testNotEqualsToNullAndObject(Object x) {
        assertNotNull(x);
        testNotEquals(x, null);
        testNotEquals(x, new Object());
    }

    /**
     * Two null arguments fail: x1 is null, so x2, also null, reaches assertNotNull.
     */
    public static void testNotEquals(String message, Object x1, Object x2) {
        if (x1 == null) {
            doTestNotEqualsForOneNullArgument(x2);
        }
        else if (x2 == null) {
            doTestNotEqualsForOneNullArgument(x1);
        }
        else {
            Assert.assertEquals(message, false, x1.equals(x2));
            Assert.assertEquals(message, false, x2.equals(x1));
        }
    }

    public static void assertCollectionEqualsAsSets(Collection x1, Collection x2) {
        assertCollectionEqualsAsSets(null, x1, x2);
    }

    /**
     * Element sets are compared first and sizes second, so [a, a, b] against [a, b, b] passes
     * while [a, b] against [a, a, b] fails on size.
     */
    public static void assertCollectionEqualsAsSets(String message, Collection x1, Collection x2) {
        Assert.assertEquals(message, CollectionFactory.createDefaultSet(x1), CollectionFactory.createDefaultSet(x2));
        Assert.assertEquals(message, x1.size(), x2.size());
    }
}
