package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one dash per adapter item in the bottom inset. The current page's dash is filled, and the
 * fill slides into the next dash while scrolling.
 */
public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final AccelerateDecelerateInterpolator interpolator;

    public final float dashLength;
    public final float dashGap;
    public final int bottomSpacing;

    /**
     * Active dash is opaque white. The others use alpha 0x66, about 40% white.
     */
    public final int activeColor = 0xFFFFFFFF;
    public final int inactiveColor = 0x66FFFFFF;


    // Плотность экрана
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public PageIndicatorDecoration() {

        // Предрасчитанные dp
        bottomSpacing = (int) (3 * density); // место внизу
        // E.g. at density 2: dash 32 px, gap 8 px, stroke 4 px, inset 6 px. The inset is
        // truncated, so density 1.5 gives 4 px.
        dashLength = 16 * density;
        dashGap = 4 * density;

        interpolator = new AccelerateDecelerateInterpolator();

        // Настраиваем Paint один раз
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    /**
     * Сообщаем RecyclerView, сколько места нужно отвести снизу под индикатор
     */

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom inset, replacing whatever super set.
        outRect.bottom = bottomSpacing;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) return;

        // Количество "страниц" в RecyclerView

        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // Zero items gives total width 0, since the gap count is clamped at 0, and no dash is
        // drawn.
        int itemCount = adapter.getItemCount();

        // Длина всех сегментов
        float dashesLength = dashLength * itemCount;

        // Суммарная ширина: сегменты плюс промежутки между ними
        float totalWidth = dashesLength + (Math.max(0, itemCount - 1)) * dashGap;

        // Стартовая позиция по X, чтобы индикатор был по центру
        float startX = (parent.getWidth() - totalWidth) / 2f;

        // Y координата — посередине нижнего отступа
        float y = parent.getHeight() - (bottomSpacing / 2f);

        // Рисуем все сегменты полупрозрачным цветом
        paint.setColor(inactiveColor);

        // Distance between dash starts. E.g. 3 items at density 2: width 3*32 + 2*8 = 112 px, so a
        // 400 px list starts at x = 144.
        float passiveShift = dashLength + dashGap;

        float current = startX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(current, y, current + dashLength, y, paint);
            current += passiveShift;
        }

        // Определяем позицию текущей страницы
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast above throws ClassCastException for any layout manager that is not a
        // LinearLayoutManager.
        Intrinsics.checkNotNull(layoutManager);
        int activePos = layoutManager.findFirstVisibleItemPosition();

        // The inactive dashes are already drawn, so returning here leaves only those.
        if (activePos == RecyclerView.NO_POSITION) return;

        // Получаем view текущей страницы

        View activeView = layoutManager.findViewByPosition(activePos);
        int left = activeView != null ? activeView.getLeft() : 0;
        int width = activeView != null ? activeView.getWidth() : 0;
        // Share of the active view scrolled off to the left. E.g. left -150 on a 300 px view gives
        // 0.5.
        float fraction = (float) (left * -1) / width; // смещение

        // Плавный прогресс для активного сегмента
        // interpolated — коэффициент заполнения текущего сегмента с плавной анимацией
        float interpolated = interpolator.getInterpolation(fraction);

        // Рисуем активную часть
        // drawnStart — стартовая позиция активной зоны = сразу после предыдущих сегментов
        boolean noOffset = (interpolated == 0f);

        // With no offset the whole dash is lit. Otherwise the lit part starts interpolated *
        // dashLength into the active dash.
        float drawnStart = noOffset
                ? startX + (activePos * passiveShift)
                : startX + (activePos * passiveShift) + (interpolated * dashLength);

        paint.setColor(activeColor);

        if (noOffset) {
            // Рисуем цельный текущий сегмент
            float stopX = drawnStart + dashLength;
            c.drawLine(drawnStart, y, stopX, y, paint);
            return;
        }

        // Начало текущего сегмента
        float segmentStart = startX + (activePos * passiveShift);

        // nextStart — позиция начала следующего сегмента, куда перетекает заливка
        float nextStart = segmentStart + passiveShift;

        // Рисуем оставшуюся часть текущего сегмента (прогресс перехода)
        float stopX = segmentStart + dashLength;
        // Lights the rest of the active dash, from drawnStart to its end.
        c.drawLine(drawnStart, y, stopX, y, paint);

        // Рисуем следующий сегмент частично (если он есть)
        if (activePos >= itemCount - 1) return; // это последний элемент — некуда рисовать
        // The next dash fills by the share the active one lost, so the lit length always totals
        // one dash.
        float nextStop = nextStart + interpolated * dashLength;
        c.drawLine(nextStart, y, nextStop, y, paint);
    }
}
