/*
 * Copies into frequentNTuples the tuples whose count is strictly above one percent of the baskets,
 * keeping counts aligned by position, and sets found if any survived.
 */
package apriori;

public class MultipleFilter {
    public NTuples frequentNTuples;
    public int percentage = 1;
    public boolean found = false;
    public MultipleFilter(NTuples oldNTuples, int baskets) {
        frequentNTuples = new NTuples();
        System.out.println("Multiple filter occupied!!");
        Integer frequency;
        // Integer division as in FirstFilter: 99 baskets give 0, 300 give 3.
        int threshold = baskets*percentage/100;
        for(int i = 0, length = oldNTuples.frequencies.size(); i < length; i++){
            frequency = oldNTuples.frequencies.get(i);
            if (frequency.intValue() > threshold) {
                System.out.println("adding.... " + i);
                found = true;
                frequentNTuples.frequencies.add(frequency);
                frequentNTuples.tuples.add(oldNTuples.tuples.get(i));
            }

        }
    }
}
