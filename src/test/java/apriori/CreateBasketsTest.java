/*
 * Runs createBaskets on a temporary folder and checks the results. One document becomes one basket
 * of distinct lower-cased words, and a subfolder is skipped. A missing input folder still leaves
 * an empty output folder.
 */
package apriori;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CreateBasketsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void basketHoldsEachLowerCasedWordOnceAndSubfoldersAreSkipped() throws IOException {
        // The output folder is not created here, so the test also checks that createBaskets
        // creates it.
        File in = tmp.newFolder("in"), out = new File(tmp.getRoot(), "out");
        // Commas, semicolons, the hyphen, spaces and line breaks all split words. "Über" stays
        // whole because the letter class covers non-ASCII letters.
        Files.write(new File(in, "doc").toPath(), "The cat, the CAT;\nÜber-dog 42 cat\n".getBytes(UTF_8));
        new File(in, "sub").mkdir();
        CreateBaskets.createBaskets(in.getPath(), out.getPath());
        assertArrayEquals(new String[] {"doc"}, out.list());
        // The repeated "the", "CAT" and "cat" appear only where each word is first seen, and the
        // digits form the word "42".
        assertEquals(Arrays.asList("the", "cat", "über", "dog", "42"),
                Files.readAllLines(new File(out, "doc").toPath(), UTF_8));
    }

    @Test
    public void missingInputFolderLeavesAnEmptyOutputFolder() {
        File out = new File(tmp.getRoot(), "out");
        CreateBaskets.createBaskets(new File(tmp.getRoot(), "missing").getPath(), out.getPath());
        assertArrayEquals(new String[0], out.list());
    }
}
