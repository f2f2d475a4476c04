/*
 * Stand-in written for this project: replaces the library class com.zhihu.matisse.Matisse and its
 * builder (not served by any registry here). Only the members the app calls (FeedBackActivity):
 *   Matisse.from(Activity).choose(Set<MimeType>).countable(boolean).maxSelectable(int)
 *     .gridExpectedSize(int).theme(int).restrictOrientation(int).thumbnailScale(float)
 *     .imageEngine(PicassoEngine).forResult(int requestCode);
 *   Matisse.obtainResult(Intent) -> List<Uri>.
 * Behaviour: instead of its own gallery screen, forResult starts the system picker with
 * startActivityForResult: Intent.ACTION_GET_CONTENT (openable, the chosen MIME types; with
 * EXTRA_ALLOW_MULTIPLE when maxSelectable > 1); if no app answers that, Intent.ACTION_PICK on the
 * MediaStore images; if none answers either, a toast says so. The other builder settings (countable,
 * grid size, theme, orientation, thumbnail scale, engine) are only kept: the system picker has no
 * use for them. obtainResult reads the picked Uris from the result's getClipData() (several) or
 * getData() (one) and returns at most the maxSelectable of the last forResult (the system picker
 * cannot enforce that count itself; with no forResult in this process, all of them).
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static int lastMaxSelectable = Integer.MAX_VALUE;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < lastMaxSelectable; i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private boolean countable;
        private int maxSelectable = 1;
        private int gridExpectedSize;
        private int themeId;
        private int orientation;
        private float thumbnailScale;
        private PicassoEngine imageEngine;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            this.countable = countable;
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator gridExpectedSize(int size) {
            this.gridExpectedSize = size;
            return this;
        }

        public SelectionCreator theme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            this.thumbnailScale = scale;
            return this;
        }

        public SelectionCreator imageEngine(PicassoEngine imageEngine) {
            this.imageEngine = imageEngine;
            return this;
        }

        public void forResult(int requestCode) {
            lastMaxSelectable = Math.max(1, maxSelectable);
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.toString();
            }
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
            getContent.addCategory(Intent.CATEGORY_OPENABLE);
            getContent.setType(types.length == 1 ? types[0] : "image/*");
            getContent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            if (maxSelectable > 1) {
                getContent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                activity.startActivityForResult(getContent, requestCode);
            } catch (ActivityNotFoundException e) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getContent.getType());
                if (maxSelectable > 1) {
                    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                try {
                    activity.startActivityForResult(pick, requestCode);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(activity, "没有可用的相册应用", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
