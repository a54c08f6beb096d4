package com.elmera.hr.adapter;

/*package-private*/class EmptyPlaceholder {
}
