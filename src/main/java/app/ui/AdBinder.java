/*
 * Hook that ItemAdapter calls on list items that bind extra content into a row.
 */
package app.ui;

public interface AdBinder {
    void bind(ItemViewHolder itemViewHolder);
}
