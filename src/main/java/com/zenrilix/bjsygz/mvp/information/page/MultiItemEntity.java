package com.zenrilix.bjsygz.mvp.information.page;

/**
 * Define a multi item type in a Class
 */
public interface MultiItemEntity {
    /**
     * Returns the type code of this item; PageFrgPresenter tags list1 items with 11.
     */
    int getItemType();
}
