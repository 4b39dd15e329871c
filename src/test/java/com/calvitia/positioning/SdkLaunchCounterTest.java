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
        assertEquals(1, counter.getCount());
        assertEquals(2, counter.incrementAndGet());
        assertEquals(3, counter.incrementAndGet());
        assertEquals(3, counter.getCount());
    }
}
