package app.listeners;

import com.google.firebase.database.FirebaseDatabase;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import database.DbException;
import database.Reference;
import database.UpdateChildrenTask;
import dbcore.DbPath;
import dbcore.PathValidator;
import dbcore.WriteBatch;
import dbmapper.ObjectMapper;
import dbnode.DataNode;
import dbnode.NodeFactory;
import dbutil.CompletionPair;
import dbutil.DbUtils;
import dbutil.Validator;
import tasks.TaskHandle;

public final class OfferClickListener4 implements View.OnClickListener {
    public final OfferActivity.OfferAdapter adapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final int position;
    public final String userId;
    public final String offerLink;

    public OfferClickListener4(OfferActivity.OfferAdapter offerAdapter, OfferActivity.OfferAdapter.OfferViewHolder offerViewHolder, int i, String str, String str2) {
        this.adapter = offerAdapter;
        this.holder = offerViewHolder;
        this.position = i;
        this.userId = str;
        this.offerLink = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfferActivity.OfferAdapter offerAdapter = this.adapter;
        OfferActivity.OfferAdapter.OfferViewHolder offerViewHolder = this.holder;
        int i = this.position;
        String str = this.userId;
        String str2 = this.offerLink;
        Objects.requireNonNull(offerAdapter);
        if (offerViewHolder.isProcessing) {
            offerViewHolder.a.setVisibility(8);
            HashMap hashMap = new HashMap();
            hashMap.put("completed", Boolean.TRUE);
            Reference reference = FirebaseDatabase.getInstance().getReference("Offer").child(offerAdapter.offers.get(i).getKeyId()).child("completedUsers").child(str);
            // Validate every child path and value, then schedule the merged update and reward on success
            Object plainValues = ObjectMapper.toPlainJava(hashMap);
            DbUtils.assertTrue(plainValues instanceof Map);
            Map values = (Map) plainValues;
            DbPath basePath = reference.path;
            Pattern pathPattern = Validator.pathPattern;
            TreeMap<DbPath, DataNode> nodes = new TreeMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                DbPath childPath = new DbPath((String) entry.getKey());
                Object value = entry.getValue();
                PathValidator.validate(basePath.child(childPath), value);
                String lastKey;
                if (!childPath.isEmpty()) {
                    lastKey = childPath.getBack().key;
                } else {
                    lastKey = "";
                }
                if (lastKey.equals(".sv") || lastKey.equals(".value")) {
                    throw new DbException("Path '" + childPath + "' contains disallowed child name: " + lastKey);
                }
                DataNode node = lastKey.equals(".priority") ? androidx.appcompat.widget.k_2.q(childPath, value) : NodeFactory.fromValue(value);
                Validator.validateWritable(value);
                nodes.put(childPath, node);
            }
            DbPath previousPath = null;
            for (DbPath currentPath : nodes.keySet()) {
                DbUtils.assertTrue(previousPath == null || previousPath.compareTo(currentPath) < 0);
                if (previousPath != null && previousPath.contains(currentPath)) {
                    throw new DbException("Path '" + previousPath + "' is an ancestor of '" + currentPath + "' in an update.");
                }
                previousPath = currentPath;
            }
            WriteBatch batch = WriteBatch.fromPathMap(nodes);
            CompletionPair completion = DbUtils.wrapCompletion();
            reference.repo.schedule(new UpdateChildrenTask(reference, batch, completion, values));
            ((TaskHandle) completion.task).addSuccessListener(new OfferAdSuccessListener(offerAdapter, i));
        }
        if (!offerViewHolder.isClaimed && !offerViewHolder.isProcessing) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(offerAdapter.context);
            View inflate = LayoutInflater.from(offerAdapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) view.findViewById(R.id.b));
            ((TextView) inflate.findViewById(R.id.extras)).setText(offerAdapter.offers.get(i).getExtras());
            inflate.findViewById(R.id.click).setOnClickListener(new OfferProceedClickListener(offerAdapter, i, bottomSheetDialog, offerViewHolder, str2));
            bottomSheetDialog.setContentView(inflate);
            bottomSheetDialog.show();
        }
    }
}
