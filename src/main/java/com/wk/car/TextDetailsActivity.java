package com.wk.car;

/**
 * 文章详情：标题 title 下的网页 url（extras 另有 id、isfollow），与 WebClientActivity 同样加载
 */
public class TextDetailsActivity extends WebClientActivity {
}
