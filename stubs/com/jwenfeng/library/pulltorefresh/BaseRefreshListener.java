/*
 * Stand-in written for this project: replaces the library interface
 * com.jwenfeng.library.pulltorefresh.BaseRefreshListener (not served by any registry here).
 * The app implements it as an anonymous class (CarListActivity, FollowCarActivity, OrderActivity):
 * refresh() is called by PullToRefreshLayout after a pull down, loadMore() after a pull up.
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
