/*
 * Receives background audio events: play-state changes, error codes, named actions with a flag,
 * and completion. Each method may be called on any thread.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tt.miniapp.audio.background.BgAudioModel;

public interface BgAudioCallback
{
	@AnyThread
	void onPlayStateChanged(@Nullable BgAudioModel model, boolean playing);

	@AnyThread
	void onError(int errorCode, @Nullable BgAudioModel model);

	@AnyThread
	void onAction(@NonNull String action, @Nullable BgAudioModel model, boolean flag);

	@AnyThread
	void onPlayComplete(@NonNull BgAudioModel model);
}
