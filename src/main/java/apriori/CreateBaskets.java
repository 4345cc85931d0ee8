package apriori;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Scanner;
import java.util.Set;

public class CreateBaskets {

    static final Charset ENCODING = StandardCharsets.UTF_8;

    /**
     * Writes each regular file in inDirectory as a basket: a same-named file in outDirectory with
     * the document's distinct words, lower-cased, one per line, in order of first appearance. A
     * word is a run of letters or digits; subdirectories are skipped. If inDirectory is not a
     * directory, outDirectory is still created and left empty.
     */
    public static void createBaskets(String inDirectory, String outDirectory){
        File f = new File(inDirectory);
        try {
            Path pathOut = Paths.get(outDirectory);
            // Also succeeds when the directory already exists.
            Files.createDirectories(pathOut);

            if( f.isDirectory() ){
                File[] files = f.listFiles();
                for(File file : files){
                    if( !file.isDirectory() ) {
                        Path pathIn = Paths.get(file.getPath());
                        // A basket holds each word once, so tuples never repeat an item.
                        Set<String> words = new LinkedHashSet<String>();
                        try{
                            try(Scanner scanner = new Scanner(pathIn, ENCODING.name()).useDelimiter("[^\\p{L}\\p{Nd}]+")){
                                while(scanner.hasNext())
                                    words.add(scanner.next().toLowerCase());
                            }
                            try(Writer writer = new FileWriter(new File(outDirectory, file.getName()), ENCODING)){
                                for(String word : words)
                                    writer.write(word + "\n");
                            }
                        }
                        catch(IOException e)
                        {
                            // A failing file is reported and the loop goes on with the next one.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
