package allaren;

// A simple POJO representing a text - icon pair.
public class LabelIcon{
    public String label;
    /**
     * Drawable resource id that the icon adapters pass to setImageResource.
     */
    public int iconRes;
    public LabelIcon(String label,int iconRes){
        this.label=label;
        this.iconRes=iconRes;
    }
}
