/*
 * Checks that cropDataset writes, for each regular file in the input folder, a same-named output
 * file with at most its first three lines, and that it skips subfolders.
 */
package apriori;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReduceLinesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keepsAtMostTheFirstThreeLinesOfEachFile() throws IOException {
        File in = tmp.newFolder("in"), out = new File(tmp.getRoot(), "out");
        Files.write(new File(in, "five").toPath(), "1\n2\n3\n4\n5\n".getBytes(UTF_8));
        Files.write(new File(in, "two").toPath(), "a\nb\n".getBytes(UTF_8));
        new File(in, "sub").mkdir();
        ReduceLines.cropDataset(in.getPath(), out.getPath());
        // Five lines are cut to three; the two-line file is copied whole, not padded.
        assertEquals(Arrays.asList("1", "2", "3"), Files.readAllLines(new File(out, "five").toPath()));
        assertEquals(Arrays.asList("a", "b"), Files.readAllLines(new File(out, "two").toPath()));
        // The subfolder gets no counterpart in the output folder.
        assertFalse(new File(out, "sub").exists());
    }
}
