/*
 * Binds AudioService from the mini-app host's application context and reports the outcome to a
 * BindCallback. onServiceConnected reports 0, and a false return from bindService reports -1 at
 * once. The service hands back a bare Binder, so a connection carries no interface to call. Under
 * BIND_AUTO_CREATE the bind itself creates the service and keeps it running.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.tt.miniapphost.AppbrandContext;

/**
 * Binds the background audio service that mini apps share; each bind reports 0 once connected or
 * -1 when the service cannot be bound.
 */
public class AudioServiceManager {
    private static final AudioServiceManager INSTANCE = new AudioServiceManager();

    public static AudioServiceManager getInstance() {
        return INSTANCE;
    }

    public void bindService(final BindCallback callback) {
        Context context = AppbrandContext.getInst().getApplicationContext();
        boolean bound = context.bindService(new Intent(context, AudioService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The system calls this once the connection is made; the binder argument is not
                // used.
                callback.onBindResult(0);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // When bindService returns false the connection never fires, so this is the only report
        // the caller gets.
        if (!bound) {
            callback.onBindResult(-1);
        }
    }

    public interface BindCallback {
        void onBindResult(int errCode);
    }

    /**
     * The background audio service (declared in the manifest).
     */
    public static class AudioService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return new Binder();
        }
    }
}
