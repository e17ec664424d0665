package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar$4;

import butterknife.BindView;
import butterknife.R;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

public class StartRouteItem$ViewHolder extends FastAdapter.ViewHolder<StartRouteItem> {
    @BindView(2131296580)
    public LinearLayout layout;
    @BindView(R.id.text)
    public TextView text;

    public StartRouteItem$ViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindView(StartRouteItem item, List payloads) {
        // Set on every bind so a recycled holder acts on the current item; text is bound but never
        // written here.
        layout.setOnClickListener(new Toolbar$4(3, item));
    }

    /**
     * Nothing to release; the listener is replaced on the next bind.
     */
    @Override
    public void unbindView(StartRouteItem item) {

    }
}
