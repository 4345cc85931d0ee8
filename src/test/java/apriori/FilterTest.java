/*
 * Checks that FirstFilter and MultipleFilter keep only entries whose count is above the threshold
 * derived from the basket count. Each kept entry keeps its frequency at the same position.
 */
package apriori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.junit.Test;

/** With 300 baskets the threshold is 3, and a count must be above it. */
public class FilterTest {

    @Test
    public void firstFilterKeepsItemsSeenInMoreThanOnePercentOfBaskets() {
        SortedMap<String, Integer> counts = new TreeMap<String, Integer>();
        // 3 equals the threshold for 300 baskets, so it fails the strict comparison, while 4
        // passes.
        counts.put("dropped", 3);
        counts.put("kept", 4);
        Model model = new FirstFilter(counts, 300).model;
        assertEquals(Arrays.asList("kept"), model.frequentItems.frequents);
        assertEquals(Arrays.asList(4), model.frequentItems.frequencies);
    }

    @Test
    public void multipleFilterKeepsTuplesSeenInMoreThanOnePercentOfBaskets() {
        // tuples and frequencies are parallel lists, so each tuple added is paired with the
        // frequency added next, at the same index.
        NTuples nTuples = new NTuples();
        nTuples.tuples.add(Set.of(0, 1));
        nTuples.frequencies.add(3);
        nTuples.tuples.add(Set.of(0, 2));
        nTuples.frequencies.add(4);
        // {0, 1} with 3 is dropped and {0, 2} with 4 survives, so found is true.
        MultipleFilter mf = new MultipleFilter(nTuples, 300);
        assertTrue(mf.found);
        assertEquals(Arrays.asList(Set.of(0, 2)), mf.frequentNTuples.tuples);
        assertEquals(Arrays.asList(4), mf.frequentNTuples.frequencies);
        // With 400 baskets nothing passes, which ends the driver's loop.
        assertFalse(new MultipleFilter(nTuples, 400).found);
    }
}
