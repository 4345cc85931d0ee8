/*
 * Runs the FirstPass miner end to end over a generated document folder and checks what it prints,
 * captured by swapping System.out. Before each test, writeDocuments wipes both FirstPass folders
 * so no earlier run leaks in. It then plants alpha, beta and gamma in ten of 120 documents.
 * restoreOut puts the real stream back after each test, even one that fails. Frequent words print
 * numbered from 0, and tuples print as sets of those numbers.
 */
package apriori;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs in surefire's working folder under target/, where FirstPass finds test_in/ and writes test_out/. */
public class FirstPassTest {
    /**
     * Kept so restoreOut can undo the redirection made at the end of writeDocuments.
     */
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

    @Before
    public void writeDocuments() throws IOException {
        for (String dir : new String[] {FirstPass.input, FirstPass.output}) {
            if (new File(dir).exists()) {
                // Files.walk lists a folder before its contents, so reverse order deletes children
                // first; File.delete fails on a folder that is not empty.
                try (Stream<Path> paths = Files.walk(new File(dir).toPath())) {
                    paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
        }
        File in = new File(FirstPass.input);
        in.mkdirs();
        // 120 documents: threshold 1, so the words of one document are dropped and the planted
        // set of ten is kept.
        for (int i = 0; i < 120; i++) {
            // For example, i = 3 gives "Rare3, alpha Beta. gamma alpha", and i = 50 gives just
            // "Rare50".
            String text = "Rare" + i + (i < 10 ? ", alpha Beta. gamma alpha" : "") + "\n";
            Files.write(new File(in, "doc" + i + ".txt").toPath(), text.getBytes(UTF_8));
        }
        System.setOut(new PrintStream(captured, true));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    @Test
    public void minerKeepsPlantedTuplesAndDropsRareWords() {
        FirstPass.main(new String[0]);
        String printed = captured.toString();
        // alpha appears twice in each planted document yet counts 10, so it is counted once per
        // document. "Beta" is printed lower-cased.
        assertTrue(printed.contains("0. alpha = 10\n1. beta = 10\n2. gamma = 10\n"));
        // ". rare" would match a rare word in the numbered frequent-word list.
        assertFalse(printed.contains(". rare"));
        for (String tuple : new String[] {"[0, 1] = 10", "[0, 2] = 10", "[1, 2] = 10", "[0, 1, 2] = 10"})
            assertTrue(tuple, printed.contains(tuple + "\n"));
    }

    @Test
    public void wordRepeatedInABasketCountsInItsTuplesOnce() throws IOException {
        File out = new File(FirstPass.output);
        out.mkdirs();
        // Written straight into the output folder, which writeDocuments emptied, so it is the only
        // basket there before main runs.
        Files.write(new File(out, "repeated.txt").toPath(), "alpha\nbeta\ngamma\nalpha\n".getBytes(UTF_8));
        FirstPass.main(new String[0]);
        String printed = captured.toString();
        // 11 is the ten planted documents plus this one basket; the second alpha does not raise
        // any tuple's count further.
        for (String tuple : new String[] {"[0, 1] = 11", "[0, 2] = 11", "[1, 2] = 11", "[0, 1, 2] = 11"})
            assertTrue(tuple, printed.contains(tuple + "\n"));
    }

    @Test
    public void printSetOfWordsListsEachWordWithItsCount() {
        new FirstPass().printSetOfWords();
        String printed = captured.toString();
        assertTrue(printed.contains("alpha=10\t"));
        assertTrue(printed.contains("rare7=1\t"));
        // 123 is the 120 distinct rare words plus alpha, beta and gamma.
        assertTrue(printed.contains("number with map: 123\n"));
    }
}
