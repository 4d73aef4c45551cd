/*
 * Click listener for TextListAdapter rows. It reads the view id as the row index, parses that
 * row's text with the adapter's parser, and checks the adapter's language against five
 * LANGUAGE_CODES.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final TextListAdapter holder;

    public ClickHandler2(TextListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The view id is used as the index into dataList, so each row view's id has to equal its
        // position.
        int currentPosition = view.getId();
        TextListAdapter adapter = this.holder;
        String lang = adapter.languageCode;
        try {
            // Any failure, such as an index out of range, a parse error or a failed cast to
            // RequestParams, ends in the catch below and does not reach the caller.
            RequestParams request = (RequestParams)
                    adapter.parser.parse(StringUtils.asString(adapter.dataList.get(currentPosition)));
            String[] codes = ActionCodes.LANGUAGE_CODES;
            // The comparison results are not used.
            lang.equalsIgnoreCase(codes[0]);
            lang.equalsIgnoreCase(codes[1]);
            lang.equalsIgnoreCase(codes[2]);
            lang.equalsIgnoreCase(codes[3]);
            lang.equalsIgnoreCase(codes[4]);
        } catch (Exception e) {
            String tag = AppUtils.TAG;
        }
    }
}
