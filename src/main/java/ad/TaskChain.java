/*
 * Contract for named tasks driven through a fluent chain. addTask, startTask, pauseTask,
 * resumeTask, retryTask, stopTask and waitTask each take a name and a TaskCallback and return a
 * TaskChain, so calls can be strung together. hasTask and the is-prefixed queries test one named
 * task, and getTaskInfo looks up an AdResult by id and name.
 */
package ad;

import app.ads.core.cache.model.AdResult;

public interface TaskChain {
   TaskChain addTask(String name, TaskChain.TaskCallback callback);

   AdResult getTaskInfo(int id, String name);

   boolean hasTask(String name);

   boolean isCanceled(String name);

   boolean isCompleted(String name);

   boolean isDone(String name);

   boolean isFailed(String name);

   boolean isPending(String name);

   boolean isRunning(String name);

   TaskChain pauseTask(String name, TaskChain.TaskCallback callback);

   TaskChain resumeTask(String name, TaskChain.TaskCallback callback);

   TaskChain retryTask(String name, TaskChain.TaskCallback callback);

   TaskChain startTask(String name, TaskChain.TaskCallback callback);

   TaskChain stopTask(String name, TaskChain.TaskCallback callback);

   TaskChain waitTask(String name, TaskChain.TaskCallback callback);

   public interface TaskCallback {
      void onError(int code, String message);

      void onSuccess();
   }
}
