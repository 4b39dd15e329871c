package com.calvitia.positioning;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkLaunchCounterTest {
    @Test
    public void countsLaunchesOfThisVersion() {
        SdkLaunchCounter counter = SdkLaunchCounter.getInstance(RuntimeEnvironment.getApplication());
        int before = counter.getCount();
        assertEquals(before + 1, counter.incrementAndGet());
        assertEquals(before + 2, counter.incrementAndGet());
        assertEquals(before + 2, counter.getCount());
    }
}
