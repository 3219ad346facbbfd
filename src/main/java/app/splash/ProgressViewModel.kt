package app.splash

import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The splash screen's progress (0..100, played by [player]) and its state: true once the splash is
 * done. The splash pauses and resumes the player with the screen.
 */
class ProgressViewModel : ViewModel() {
    @JvmField
    val progress = MutableLiveData(0)

    val stateLiveData = MutableLiveData<Boolean>()

    val progressLiveData: LiveData<Int>
        get() = progress

    val player: ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        duration = 3000
        addUpdateListener { progress.value = it.animatedValue as Int }
        start()
    }

    override fun onCleared() {
        player.cancel()
    }
}
