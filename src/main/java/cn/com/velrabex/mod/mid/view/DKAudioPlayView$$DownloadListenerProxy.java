/*
 * Forwards Aria download callbacks to a DKAudioPlayView: setListener stores the target, then
 * onTaskRunning and onTaskComplete pass each task to its running and taskComplete methods.
 */
package cn.com.velrabex.mod.mid.view;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DKAudioPlayView$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private DKAudioPlayView obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object target) {
    this.obj = (DKAudioPlayView) target;
  }
}
