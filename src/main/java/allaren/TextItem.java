/*
 * Holds one status string that TextListAdapter shows as a row's title.
 */
package allaren;

public class TextItem {
    public String text;
    public TextItem(String text){
        this.text = text;
    }
}
