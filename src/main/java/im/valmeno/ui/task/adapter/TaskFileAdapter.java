/*
 * Shows task files in a RecyclerView with a single holder type, binding each TaskFileVO by
 * position through the holder's bind. Every holder created is added to the shared facade.listeners
 * list and stays there until onDestroy. onDestroy calls each registered holder's onDestroy and
 * then clears the list, so it must run when the owning screen goes away.
 */
package im.valmeno.ui.task.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.ui.task.facade.FileFacade;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.ui.task.ui.TaskAttachmentViewHolder;

import java.util.List;

public class TaskFileAdapter  extends RecyclerView.Adapter<TaskAttachmentViewHolder> {
    public Activity activity;
    public LayoutInflater inflater;
    public List<TaskFileVO> fileList;
    public FileFacade facade;

    public TaskFileAdapter(Activity activity, List<TaskFileVO> fileList, FileFacade facade) {
        // The list is kept by reference, so the caller's later changes appear once the adapter is
        // notified.
        this.fileList = fileList;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.facade = facade;
    }
    @Override
    public void onBindViewHolder(TaskAttachmentViewHolder holder, int position) {
        holder.bind(fileList.get(position));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }
    public void onDestroy(){
        for (TaskAttachmentViewHolder holder : facade.listeners){
            holder.onDestroy();
        }
        facade.listeners.clear();
    }
    @Override
    public TaskAttachmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TaskAttachmentViewHolder holder = new TaskAttachmentViewHolder(this.inflater, activity, facade);
        this.facade.listeners.add(holder);
        return holder;
    }

}
