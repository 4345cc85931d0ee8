/*
 * Makes a reduced copy of a dataset. For every regular file in the input directory it writes the
 * first three lines to a file of the same name in the output directory, creating that directory if
 * needed. Each file is handled on its own, so a read or write failure is printed and the next file
 * is still processed.
 */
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
import java.util.Scanner;

public class ReduceLines {

    static final Charset ENCODING = StandardCharsets.UTF_8;
    public static void main(String [] args) {
        cropDataset("C01", "large_dataset_crop");
    }

    public static void cropDataset(String inDirectory, String outDirectory){
        // Writing into the input directory would truncate each file before it is read, since the
        // FileWriter opens its target for overwrite before the Scanner opens the source.
        if( inDirectory.equals(outDirectory) ){
            System.out.println("Input dir must be different from output dir");
            System.exit(1);
        }
        Writer writer;
        File f = new File(inDirectory), outFile;
        try {
            Path pathOut = Paths.get(outDirectory);
            Files.createDirectories(pathOut);

            if( f.isDirectory() ){
                File[] files = f.listFiles();
                for(File file : files){
                    if( !file.isDirectory() ) {
                        Path pathIn = Paths.get(file.getPath());
                        writer = null;
                        Scanner scanner = null;
                        int lines = 0;
                        try{
                            writer = new FileWriter(outDirectory + "/" + file.getName());
                            scanner = new Scanner(pathIn, ENCODING.name());
                            outFile = new File(outDirectory, file.getName());
                            if (!outFile.exists()) {
                                outFile.createNewFile();
                            }
                            while(scanner.hasNextLine() && ++lines<=3)
                                writer.write(scanner.nextLine() + "\n");
                        }
                        catch(IOException e)
                        {
                            e.printStackTrace();
                        }
                        finally
                        {
                            // Either stream may still be null if opening the writer or the scanner
                            // threw.
                            if(scanner != null)
                            {
                                scanner.close();
                            }
                            if(writer != null)
                            {
                                try
                                {
                                    writer.close();
                                }
                                catch(IOException e)
                                {
                                    System.err.println("Error closing the file : ");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Reached when the output directory cannot be created; then no file is copied.
            e.printStackTrace();
        }
    }
}
