/*
 * Shows a fixed four rows of text parsed from a JSON string. The constructor parses the data into
 * a list. Each bind parses one entry, chooses a text key by language and writes it into the row's
 * TextView with a click handler. Every failure is caught and only reads the log tag, so rows can
 * stay empty or keep old content.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TextListAdapter extends RecyclerView.Adapter {

    /**
     * Set on each successful inflate and returned when a later inflate throws. It is null if the
     * very first inflate fails.
     */
    public ItemViewHolder lastHolder;
    
    public ConfigList dataList;                      // holds all information 
    
    @NonNull
    public String languageCode =                     // holds current language
                                StringDecryptor.decrypt(-5862050125309L);

    @NonNull
    public String displayText =                      // text to be displayed on view
                                StringDecryptor.decrypt(-5857755158013L);

    /**
     * Overwritten by every bind, so it holds the item bound most recently.
     */
    public RequestParams currentItem;                // current selected item
    public Typeface typeface;
    public final JsonParser parser;
    public final Context context;

    public TextListAdapter(Context context, String data, String language) {
        StringDecryptor.decrypt(-5853460190717L);
        StringDecryptor.decrypt(-5866345092605L);
        this.parser = new JsonParser();
        this.context = context;
        try {
            // If parsing throws, dataList stays null and languageCode keeps its initial value, so
            // every later bind fails and is swallowed.
            this.dataList = ((ConfigList)parser.parse(data));
            this.languageCode = language;
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = null;
        try {         
            // Inflated with a null parent, so the layout is not attached to the RecyclerView here.
            View view = LayoutInflater.from(parent.getContext())
                                            .inflate(2131558826, null);
            itemViewHolder = new ItemViewHolder(view);
            this.lastHolder = itemViewHolder;
        } catch (Exception e){
            String tag = AppUtils.TAG;
            itemViewHolder = this.lastHolder;
        }
        return itemViewHolder;
    }

    @Override
    public final int getItemCount() {
        // Always four rows, whatever the size of dataList. A position past the list's end fails
        // inside the bind's try block.
        return 4;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
                             
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            try {                 
                String mFontButton = Constants.FONT_NAMES[1];
                // The context must be an Activity. Otherwise the cast throws, and the holder keeps
                // a null textView, which makes every bind of it fail.
                AppUtils.loadTypeface(((Activity)context), mFontButton);
                // Only the typeface at index 2 is kept. It is stored on the adapter and applied to
                // this row.
                TextListAdapter.this.typeface = AppUtils.loadTypeface(((Activity)context), 
                                                                Constants.FONT_NAMES[2]);
                AppUtils.loadTypeface(((Activity)context), 
                                                                Constants.FONT_NAMES[7]);
                AppUtils.loadTypeface(((Activity)context), 
                                                                Constants.FONT_NAMES[6]);
                
                this.textView = ((TextView)itemView.findViewById(2131362208));
                this.textView.setTypeface(TextListAdapter.this.typeface);
            } catch (Exception e) {
                String tag = AppUtils.TAG;
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, 
                                                                  int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder)holder);
        String mLang = languageCode;
        try {
            currentItem = ((RequestParams) parser.parse(StringUtils
                                                .asString(dataList.get(position))));
            
            // Languages at index 0 or 6 take their text from altTextKeys[1], and all others from
            // textKeys[12].
            if (mLang.equalsIgnoreCase(ActionCodes.languages[0]) ||
                mLang.equalsIgnoreCase(ActionCodes.languages[6])) {
                displayText = StringUtils.asString(currentItem
                                                .get(ActionCodes.altTextKeys[1]));

            } else {
                displayText = StringUtils
                                .asString(currentItem.get(ActionCodes.textKeys[12]));
            }   
            itemHolder.textView.setText(displayText);
            // The view id is set to the row position, and a new ClickHandler2 built with this
            // adapter is attached on every bind.
            itemHolder.textView.setId(position);
            itemHolder.textView.setOnClickListener(new ClickHandler2(this));
        } catch (Exception e){
            String tag = AppUtils.TAG;
        }
    }
}
