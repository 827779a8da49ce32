/*
 * Base activity that stores itself as a context in onCreate and then calls the subclass's doInit.
 * It also offers helpers that start an activity by class and show a short toast.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

/**
 * activity基类
 */
public abstract class BaseActivity extends Activity {

	protected abstract void doInit();

	private Context ctx;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// Runs after ctx is set, so doInit may already call startActivity(Class).
		doInit();
	}

	protected void startActivity(Class<? extends Activity> activityClazz) {
		Intent in = new Intent(ctx, activityClazz);
		startActivity(in);
	}

	protected void showTip(String info) {
		Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
	}

	public boolean needStatistics(boolean needStatistics) {
		return true;
	}
}
