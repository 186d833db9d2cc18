// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: ImageUploader, a grid of picked images with an add cell.
package com.lxj.androidktx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.androidktx.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageUploader extends RecyclerView {
    private static final int MAX = 3;
    private final ArrayList<String> paths = new ArrayList<>();
    private Function0<Unit> addAction;

    public ImageUploader(@NonNull Context context) {
        this(context, null);
    }

    public ImageUploader(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, MAX));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout._ktx_adapter_image_uploader, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.image);
                View close = holder.itemView.findViewById(R.id.close);
                if (position < paths.size()) {
                    String path = paths.get(position);
                    Glide.with(image).load(path).into(image);
                    close.setVisibility(VISIBLE);
                    close.setOnClickListener(v -> {
                        paths.remove(path);
                        getAdapter().notifyDataSetChanged();
                    });
                    image.setOnClickListener(null);
                } else {
                    Glide.with(image).clear(image);
                    image.setImageResource(android.R.drawable.ic_input_add);
                    close.setVisibility(GONE);
                    image.setOnClickListener(v -> {
                        if (addAction != null) addAction.invoke();
                    });
                }
            }

            @Override
            public int getItemCount() {
                return paths.size() < MAX ? paths.size() + 1 : paths.size();
            }
        });
    }

    public List<String> getImagePaths() {
        return new ArrayList<>(paths);
    }

    public void addImages(List<String> images) {
        for (String p : images) if (paths.size() < MAX) paths.add(p);
        getAdapter().notifyDataSetChanged();
    }

    public void setAddButtonClickAction(Function0<Unit> action) {
        addAction = action;
    }
}
