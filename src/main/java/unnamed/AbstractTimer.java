package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class AbstractTimer {
   public long elapsed = 0;
   public final long duration;  // 总时长
   public final long interval;
   public boolean cancelled = false;
   public long startTime;


   public Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         synchronized (AbstractTimer.this) {
            if (cancelled) {
               return;
            }

            long pauseElapsedRealTime = startTime;

            startTime = SystemClock.elapsedRealtime();
            long realPauseTime = startTime - pauseElapsedRealTime;

            elapsed = elapsed + realPauseTime;

            if (duration <= elapsed) {
               onFinish(elapsed);
            } else {
               onTick(elapsed);

               long limitDeadline = duration - elapsed;
               long delay = limitDeadline > interval ? (startTime + interval - SystemClock.elapsedRealtime() - elapsed % interval) : limitDeadline;
               while (delay < 0) delay += interval;

               sendMessageDelayed(obtainMessage(1), delay);
            }
         }
      }
   };

   /**
    * @param duration         倒计时时长 ms
    * @param countDownInterval 步进倒计时单位
    */
   public AbstractTimer(long duration, long countDownInterval) {
      this.duration = duration;
      this.interval = countDownInterval;
   }


   /**
    * 暂停
    */
   public synchronized AbstractTimer pauseTimer() {
      boolean running = !cancelled && handler.hasMessages(1);
      handler.removeMessages(1);

      if (running) {
         long pauseElapsedRealTime = startTime;

         startTime = SystemClock.elapsedRealtime();
         long realPauseTime = startTime - pauseElapsedRealTime;

         elapsed = elapsed + realPauseTime;
      }
      onTick(elapsed);

      return this;
   }

   /**
    * 启动
    */
   public synchronized AbstractTimer startTimer() {
      cancelled = false;

      if (duration <= elapsed) {
         onFinish(elapsed);
         return this;
      }

      startTime = SystemClock.elapsedRealtime();
      handler.sendMessage(handler.obtainMessage(1));
      return this;
   }


   public synchronized void reset(){
      elapsed = 0;
      cancelled = false;
   }

   /**
    * 停止并清零
    */
   public synchronized void cancelTimer() {
      handler.removeMessages(1);
      cancelled = true;
      elapsed = 0;
   }

   public abstract void onTick(long elapsedTime);

   public abstract void onFinish(long elapsedTime);
}
