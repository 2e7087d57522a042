package com.lorvaria.cleaner.nature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.desultandroid.server.ctscongr.R;
import com.elravo.filemanager.activity.AudioListActivity;
import com.elravo.filemanager.activity.ImageFolderActivity;
import com.elravo.filemanager.activity.MimeTypesActivity;
import com.elravo.filemanager.activity.RecentFilesActivity;
import com.lorvaria.base.bean.clean.RecentFile;
import com.lorvaria.cleaner.nature.adapter.RecentFilesAdapter;
import com.lorvaria.cleaner.nature.bean.ItemBean;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.CleanTestSupport;
import unnamed.KeyValueStore2;

/** The launcher's home: the file manager's categories, recent files and storage-permission ask; the screens it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NatureHomeFragmentTest {

    private Application app;

    @Before
    public void setUp() {
        app = CleanTestSupport.init();
        KeyValueStore2.store = MMKV.mmkvWithID("nature_home_test", MMKV.MULTI_PROCESS_MODE);
    }

    @Test
    public void withStorageAccessTheHomeCountsCategoriesAndListsRecentFiles() throws Exception {
        shadowOf(app).grantPermissions("");
        File root = Environment.getExternalStorageDirectory();
        File photo = write(new File(root, "DCIM/Camera/a.jpg"));
        write(new File(root, "Music/b.mp3"));
        File old = write(new File(root, "Download/old.pdf"));
        old.setLastModified(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
        write(new File(root, ".thumbnails/hidden.jpg"));

        ActivityController<NatureHomeActivity> controller = Robolectric.buildActivity(NatureHomeActivity.class).setup();
        View home = controller.get().findViewById(R.id.nature_home_container);
        RecyclerView categories = home.findViewById(R.id.recycler_view);
        View recentSection = home.findViewById(R.id.cl_home_recent_files);
        CleanTestSupport.await(() -> recentSection.getVisibility() == View.VISIBLE && count(categories, "image") == 1);

        assertEquals(1, count(categories, "audio"));
        assertEquals(1, count(categories, "document"));
        assertEquals(0, count(categories, "video"));
        assertNull(ShadowDialog.getLatestDialog());
        RecyclerView recent = home.findViewById(R.id.rv_home_recent_files);
        List<RecentFile> files = ((RecentFilesAdapter) recent.getAdapter()).getData();
        assertEquals(2, files.size());
        assertFalse(files.stream().anyMatch(f -> f.getFilePath().equals(old.getPath())));

        // a click on a recent picture's name opens it in a viewer app
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 1000);
        int row = files.get(0).getFilePath().equals(photo.getPath()) ? 0 : 1;
        recent.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_recent_file_name).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
    }

    @Test
    public void aPutOffAskIsNotShownAgain() throws Exception {
        ActivityController<NatureHomeActivity> first = Robolectric.buildActivity(NatureHomeActivity.class).setup();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_ask_permission_cancel).performClick();
        assertFalse(ask.isShowing());
        first.pause().stop().destroy();

        ShadowDialog.reset();
        Robolectric.buildActivity(NatureHomeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCategoryTappedOnTheHomeListsItsFilesNewestFirstOrSaysItIsEmpty() throws Exception {
        shadowOf(app).grantPermissions("");
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "DCIM/Camera/a.jpg")).setLastModified(System.currentTimeMillis() - 60_000);
        File newer = write(new File(root, "Pictures/b.png"));
        write(new File(root, "Music/c.mp3"));

        RecyclerView categories = Robolectric.buildActivity(NatureHomeActivity.class).setup().get().findViewById(R.id.recycler_view);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 1000);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick(); // pictures
        Intent picturesTap = shadowOf(app).getNextStartedActivity();
        categories.findViewHolderForAdapterPosition(1).itemView.performClick(); // videos
        Intent videosTap = shadowOf(app).getNextStartedActivity();
        assertEquals(MimeTypesActivity.class.getName(), picturesTap.getComponent().getClassName());

        MimeTypesActivity pictures = Robolectric.buildActivity(MimeTypesActivity.class, picturesTap).setup().get();
        MimeTypesActivity videos = Robolectric.buildActivity(MimeTypesActivity.class, videosTap).setup().get();
        CleanTestSupport.await(() -> pictures.viewModel.getTypeFileLiveData().getValue() != null
                && videos.viewModel.getTypeFileLiveData().getValue() != null);
        assertEquals(2, pictures.adapter.getItemCount());
        assertEquals(newer.getPath(), pictures.adapter.getData().get(0).getFilePath());
        assertEquals(View.GONE, pictures.empty.getVisibility());
        assertEquals(View.VISIBLE, videos.empty.getVisibility());

        // a tap on a file's name opens it in a viewer app
        pictures.list.measure(0, 0);
        pictures.list.layout(0, 0, 1000, 1000);
        pictures.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_recent_file_name).performClick();
        assertEquals("image/png", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void moreOnTheHomeListsTheFilesOfTheLastWeek() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File recent = write(new File(root, "Download/new.pdf"));
        write(new File(root, "Download/old.pdf")).setLastModified(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);

        Robolectric.buildActivity(NatureHomeActivity.class).setup().get().findViewById(R.id.tv_home_more_recent_files).performClick();
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(RecentFilesActivity.class.getName(), more.getComponent().getClassName());

        RecentFilesActivity screen = Robolectric.buildActivity(RecentFilesActivity.class, more).setup().get();
        CleanTestSupport.await(() -> screen.viewModel.getRecentFileLiveData().getValue() != null);
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals(recent.getPath(), screen.adapter.getData().get(0).getFilePath());
    }

    @Test
    public void pictureFoldersShowTheirCountsAndAFolderItsPictures() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File camera = write(new File(root, "DCIM/Camera/a.jpg")).getParentFile();
        write(new File(root, "DCIM/Camera/b.jpg"));
        write(new File(root, "Pictures/c.png"));

        ImageFolderActivity folders = Robolectric.buildActivity(ImageFolderActivity.class).setup().get();
        CleanTestSupport.await(() -> folders.viewModel.getTypeFileLiveData().getValue() != null);
        List<ItemBean> rows = ((com.lorvaria.cleaner.nature.adapter.NatureHomeAdapter) folders.list.getAdapter()).getData();
        assertEquals(2, rows.size());
        assertEquals(2, rows.stream().filter(r -> r.gettype().equals(camera.getPath())).findFirst().get().getCount());

        // started as the home's recent files start it, with the folder under the caller's key
        Intent inFolder = new Intent(app, ImageFolderActivity.class).putExtra("", camera.getPath());
        ImageFolderActivity pictures = Robolectric.buildActivity(ImageFolderActivity.class, inFolder).setup().get();
        CleanTestSupport.await(() -> pictures.viewModel.getTypeFileLiveData().getValue() != null);
        assertEquals(2, pictures.adapter.getItemCount());
        assertTrue(pictures.adapter.getData().stream().allMatch(f -> f.getFolderPath().equals(camera.getPath())));
    }

    @Test
    public void theAudioListHoldsTheAudioFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Music/a.mp3"));
        write(new File(root, "DCIM/b.jpg"));

        AudioListActivity audio = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        CleanTestSupport.await(() -> audio.viewModel.getTypeFileLiveData().getValue() != null);
        assertEquals(1, audio.adapter.getItemCount());
        assertEquals("a.mp3", audio.adapter.getData().get(0).getFileName());
    }

    private static int count(RecyclerView categories, String type) {
        for (ItemBean item : ((com.lorvaria.cleaner.nature.adapter.NatureHomeAdapter) categories.getAdapter()).getData()) {
            if (item.gettype().equals(type)) {
                return item.getCount();
            }
        }
        throw new AssertionError(type);
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
        return file;
    }
}
