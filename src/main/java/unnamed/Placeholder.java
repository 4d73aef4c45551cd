package unnamed;

/** An object AllTransactionsHistory makes when it starts and does not keep (it holds nothing). */
public final class Placeholder {
}
