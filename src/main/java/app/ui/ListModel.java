/*
 * Model type for list content, with one variant that wraps a list of items. Two of them are equal
 * when their lists are equal.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ListModel {

    public final class ListItems implements ListModel {
        public final List<Object> list;

        public ListItems(List<? extends Object> list) {
            // The caller's list is stored as is, not copied, so later changes to it show up here
            // and in equals and hashCode.
            this.list = (List<Object>) list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListItems)) {
                return false;
            }
            ListItems other = (ListItems) obj;
            // Equal when the two lists hold equal elements in the same order, as List.equals
            // defines.
            if (!Intrinsics.areEqual(this.list, other.list)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public String toString() {
            // Example: a list [1, 2] prints as ListItems(list=[1, 2]).
            StringBuilder builder = new StringBuilder("ListItems(list=");
            builder.append(this.list);
            builder.append(')');
            return builder.toString();
        }
    }
}
