package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Task执行结束必须调用{@link #release()}飞释放锁
 */
public abstract class InitTask implements Initializer {

   /**
    * Task是否初始化
    */
   public volatile boolean isInitialized;

   /**
    * Task的上下文对象
    */
   public Context context = null;


   public List<Class<? extends InitTask>> getDependencies() {
      return null;
   }

   /**
    * size大小应该和所依赖的其他任务的個數一致
    */
   public CountDownLatch latch;

   public InitTask() {
      getClass().getSimpleName();
      InitManager.prepare();
      int latchCount = getDependencies() == null ? 0 : getDependencies().size();
      latch = new CountDownLatch(latchCount);
      context = InitManager.getContext();
   }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

   public boolean isMainThreadOnly() {
      return false;
   }

   public boolean isAsync() {
      return false;
   }

   public void onAppLifecycleChanged(boolean isForeground) {

   }


   @Override
   public void onDependency(InitParams msg) {

   }

   public void awaitTask() {
      boolean interrupted = false;
      while (true) {
         try {
            latch.await();
            TraceFlags.logMessage(getClass().getSimpleName() + "正在等待task");
            break;
         } catch (InterruptedException e) {
            e.printStackTrace();
            interrupted = true;
         }
      }
      if (interrupted) {
         Thread.currentThread().interrupt();
      }
   }

   public ExecutorService getExecutor() {
      return TaskDispatcher.getExecutor();
   }

   @Override
   public void release() {
      latch.countDown();
      TraceFlags.logMessage(getClass().getSimpleName() + " 已经countDown-task");
   }

   public int getPriority() {
      return 10;
   }

   public void onFinished(boolean isMainThread) {

   }

   public void onStatusChanged(boolean status) {

   }

   public boolean needsInit() {
      return true;
   }

   public boolean isLazy() {
      return false;
   }

   public boolean isCritical() {
      return false;
   }

   @Override
   public Runnable getTaskRunnable() {
      return null;
   }
}
