/*
 * Shows a consent dialog with agree and disagree buttons and forwards either click to one
 * registered listener. The listener decides what follows: the dialog neither dismisses itself nor
 * stores the choice.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.hzxwz.hlsz.vivo.R;

/**
 * 用户协议弹窗
 */
public class SecretDilog extends Dialog implements View.OnClickListener {

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(SecretDilog dialog, View view);
    }

    private OnCenterItemClickListener listener;

    public SecretDilog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secret);
        // Back presses and outside taps cannot close it, so the user must press one of the two
        // buttons.
        setCancelable(false);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_disagree).setOnClickListener(this);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so setOnCenterItemClickListener must be
        // called before the dialog is shown. The clicked view is passed so the listener can tell
        // the buttons apart by id.
        listener.OnCenterItemClick(this, view);
    }
}
