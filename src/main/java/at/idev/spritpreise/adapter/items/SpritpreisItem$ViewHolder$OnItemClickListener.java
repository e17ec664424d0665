/*
 * Method-less type of SpritpreisItem.listener; the click listeners cast that field to
 * ListFragment.
 */
package at.idev.spritpreise.adapter.items;

public interface SpritpreisItem$ViewHolder$OnItemClickListener {
}
