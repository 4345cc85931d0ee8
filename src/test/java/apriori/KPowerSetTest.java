/*
 * Checks KPowerSet in two ways. main must print each 3-element subset of 1 to 9 exactly once.
 * combinations must add the pairs of each basket to one shared NTuples and raise the count of a
 * pair seen again.
 */
package apriori;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

public class KPowerSetTest {

    @Test
    public void mainPrintsEachTripleOfOneToNineOnce() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            KPowerSet.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Only tuple lines end in "] = 1"; any other printed line is ignored.
        List<String> triples = Arrays.stream(captured.toString().split("\n"))
                .filter(line -> line.endsWith("] = 1")).collect(Collectors.toList());
        // C(9, 3) = 9·8·7/6 = 84, and the equal set size below proves no triple is printed twice.
        assertEquals(84, triples.size());
        assertEquals(84, new HashSet<String>(triples).size());
        assertTrue(triples.contains("[1, 2, 3] = 1"));
        assertTrue(triples.contains("[7, 8, 9] = 1"));
    }

    @Test
    public void combinationsAddToTheCountsOfEarlierBaskets() {
        NTuples nTuples = new NTuples();
        // {1,2,3} gives {1,2}, {1,3}, {2,3}, and {2,3,4} gives {2,3}, {2,4}, {3,4}. Since {2,3} is
        // shared, six pairs become 5 tuples and {2,3} counts 2.
        KPowerSet.combinations(2, Arrays.asList(1, 2, 3), nTuples);
        KPowerSet.combinations(2, Arrays.asList(2, 3, 4), nTuples);
        assertEquals(5, nTuples.tuples.size());
        // A frequency is found by its tuple's index, as the two lists run in parallel.
        assertEquals(2, nTuples.frequencies.get(nTuples.tuples.indexOf(Set.of(2, 3))).intValue());
        assertEquals(1, nTuples.frequencies.get(nTuples.tuples.indexOf(Set.of(2, 4))).intValue());
    }
}
