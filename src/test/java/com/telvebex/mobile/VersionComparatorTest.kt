package com.telvebex.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The rule behind the forced-update check at sign-in (LoginViewModel compares the installed
// version with the server's minimum and latest versions).
class VersionComparatorTest {
    private val comparator = VersionComparator()

    @Test
    fun comparesLevelByLevelAsNumbers() {
        assertTrue(comparator.compare("3.4.31", "3.4.9") > 0)
        assertTrue(comparator.compare("3.10", "3.9.9") > 0)
        assertTrue(comparator.compare("2.0", "3.4.31") < 0)
        assertEquals(0, comparator.compare("3.04.031", "3.4.31"))
    }

    @Test
    fun longerVersionWinsWhenThePrefixMatches() {
        assertTrue(comparator.compare("1.2.0", "1.2") > 0)
        assertTrue(comparator.compare("1.2", "1.2.0") < 0)
    }

    @Test(expected = NumberFormatException::class)
    fun emptyLevelIsRejected() {
        comparator.compare("1..2", "1.2")
    }
}
