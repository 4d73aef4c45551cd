package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/granted_info_item (generated-code form): the card row's views CardsListAdapter sets. */
public abstract class CardItemBinding extends ViewDataBinding {
    /** Read by CardsListAdapter before inflating; the generated code's SDK level of the runtime. */
    public static final int LAYOUT_FLAG = android.os.Build.VERSION.SDK_INT;
    public final LinearLayout cardContainer;
    public final LinearLayout cardRow;
    public final ImageView cardImage;
    public final TextView cardNameText;
    public final TextView cardNumberText;
    public final TextView cardStatusText;
    public final Button detailsButton;

    protected CardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardContainer = root.findViewById(R.id.card_item_container);
        this.cardRow = root.findViewById(R.id.card_item_row);
        this.cardImage = root.findViewById(R.id.card_item_image);
        this.cardNameText = root.findViewById(R.id.card_item_name);
        this.cardNumberText = root.findViewById(R.id.card_item_number);
        this.cardStatusText = root.findViewById(R.id.card_item_status);
        this.detailsButton = root.findViewById(R.id.card_item_details);
    }
}
