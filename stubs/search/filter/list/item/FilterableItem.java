// Stand-in for the filterable-list item type search.filter.list.item.FilterableItem (an unknown outside
// library): a Parcelable list item with the text a search filter matches against.
package search.filter.list.item;

import android.os.Parcelable;

public interface FilterableItem extends Parcelable {

    String getFilterKey();
}
