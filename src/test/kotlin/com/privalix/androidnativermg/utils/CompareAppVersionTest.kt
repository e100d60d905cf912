/*
 * Checks how Utils.compareAppVersion grades the first version against the second (the running
 * one).
 */
package com.privalix.androidnativermg.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CompareAppVersionTest {

    @Test
    fun aNewerMajorOrMinorIsRequiredAndANewerPatchIsOptional() {
        assertEquals(VersionUpdate.REQUIRED, Utils.compareAppVersion("10.0.0", "9.0.11"))
        // A two-part 9.1 still counts as a newer minor than 9.0.11.
        assertEquals(VersionUpdate.REQUIRED, Utils.compareAppVersion("9.1", "9.0.11"))
        assertEquals(VersionUpdate.OPTIONAL, Utils.compareAppVersion("9.0.12", "9.0.11"))
        assertEquals(VersionUpdate.NONE, Utils.compareAppVersion("9.0.11", "9.0.11"))
        // Parts compare as numbers, not text: 2 is below 11, so 9.0.2 against 9.0.11 needs no
        // update.
        assertEquals(VersionUpdate.NONE, Utils.compareAppVersion("9.0.2", "9.0.11"))
    }
}
