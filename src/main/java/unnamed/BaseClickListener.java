package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click forwarders' base: ButterKnife's DebouncingOnClickListener, whose subclasses declare
 * doClick(View).
 */
public abstract class BaseClickListener extends DebouncingOnClickListener {
}
