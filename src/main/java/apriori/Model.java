/*
 * Holds the results shared by all passes. The frequent words sit in two parallel lists, and a
 * word's index there is the integer id used inside tuples. frequentTuples holds one NTuples per
 * tuple size, with index 0 for pairs.
 */
package apriori;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Model{
    public class Atoms {
        public List<String> frequents = new ArrayList<String>();
        public List<Integer> frequencies = new ArrayList<Integer>();
        @Override
        public String toString(){
            String string = "";
            for(int i = 0, length = frequents.size(); i < length; i++) {
                string += i + ". " + frequents.get(i) + " = " + frequencies.get(i) + "\n";
            }
            return string;
        }
    }
    public Atoms frequentItems;
    public List<NTuples> frequentTuples;
    public Model(){
        frequentItems = new Atoms();
        frequentTuples = new ArrayList<NTuples>();
    }
    public boolean searchIfWordExistsInPreviousTuple(int wordIndex, int currentPass){
        boolean bool = false;
        // For pass 3 this reads index 0, the frequent pairs; the method returns true as soon as
        // any tuple of that level contains the id, and false if none does or the level is empty.
        NTuples previousTuple = frequentTuples.get(currentPass-3);
        List<Set<Integer>> previousTupleList = previousTuple.tuples;
        for (int i = 0, length = previousTupleList.size(); i < length; i++){
            Set<Integer> curSet = previousTupleList.get(i);
            if (curSet.contains(wordIndex)) {
                bool = true;
                break;
            }
        }
        return bool;
    }
}
