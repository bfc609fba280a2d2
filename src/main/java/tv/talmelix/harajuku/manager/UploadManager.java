/*
 * Holds the upload in progress as an UploadModel and stores it as a string in a preference.
 * addVideo and setBgm delete derived video files that have gone stale and clear their paths.
 * setStatus saves at once, while other changes persist only when save is called. load restores the
 * model and falls back to an empty one when the stored value is blank or cannot be parsed; reset
 * clears both the stored value and the model.
 */
package tv.talmelix.harajuku.manager;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import tv.talmelix.harajuku.data.api.model.Bgm;
import tv.talmelix.harajuku.data.api.model.UploadModel;
import tv.talmelix.harajuku.data.api.model.VideoModel;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.module.ForApplication;
import tv.talmelix.harajuku.module.UploadData;
import tv.talmelix.harajuku.util.StringUtil;

@Singleton
public class UploadManager {
  public enum UploadStatus {
    INIT, // 初期状態
    RECORDING, // 録画中
    ENCODING, // エンコード中
    UPLOADING, // アップロード中
    UPLOAD_FAILED // 失敗
  }

  @Inject @ForApplication Context context;

  @Inject @UploadData StringPreference uploadPref;

  public UploadModel uploadModel = new UploadModel();

  @Inject UploadManager() {}

  /**
   * Deletes only for a non-empty path whose file exists; a failed delete is silent.
   */
  private static void deleteFile(String path) {
    if (StringUtil.isNotEmpty(path)) {
      File del = new File(path);
      if (del.exists() && del.delete()) {
        Timber.i("Deleted!: %s", del.getAbsolutePath());
      }
    }
  }

  private void clearStoredUpload() {
    uploadPref.delete();
  }

  public void reset() {
    clearStoredUpload();
    uploadModel = new UploadModel();
  }

  public void addVideo(String filePath) {
    addVideo(filePath, 0, 0);
  }

  /**
   * A new clip makes the earlier preview and rendered video stale, so both files are deleted
   * before the clip is added.
   */
  public void addVideo(String filePath, int width, int height) {
    deleteFile(uploadModel.previewVideoPath);
    deleteFile(uploadModel.videoPath);
    uploadModel.previewVideoPath = null;
    uploadModel.videoPath = null;
    uploadModel.videos.add(new VideoModel(filePath, width, height));
  }

  public void setBgm(Bgm bgm) {
    // A Bgm with another id than the current one drops the rendered video. previewVideoPath is
    // kept.
    if (uploadModel.bgm == null || bgm == null ? uploadModel.bgm != bgm : uploadModel.bgm.id != bgm.id) {
      deleteFile(uploadModel.videoPath);
      uploadModel.videoPath = null;
      uploadModel.bgm = bgm;
    }
  }

  public void setStatus(UploadStatus status) {
    uploadModel.status = status.name();
    save();
  }

  public UploadStatus getStatus() {
    // valueOf throws IllegalArgumentException if the stored name matches no constant.
    return uploadModel.status == null ? null : UploadStatus.valueOf(uploadModel.status);
  }

  public Bgm getBgm() {
    return uploadModel.bgm;
  }

  public List<VideoModel> getVideos() {
    return uploadModel.videos;
  }

  public void save() {
    String modelString = uploadModel.serialize();
    uploadPref.set(modelString);
  }

  public void load() {
    try {
      String modelString = uploadPref.get();
      if (StringUtil.isNotBlank(modelString)) {
        // Bad JSON throws here and is caught below, which leaves an empty model.
        uploadModel = new Gson().fromJson(modelString, UploadModel.class);
      } else {
        uploadModel = new UploadModel();
      }
    } catch (Exception e) {
      uploadModel = new UploadModel();
    }
  }
}
