#!/usr/bin/env python3
"""Points class files built against the old Android support library at androidx (what Android's
jetifier does for an app build): rewrites the class names in each constant pool.
usage: jetify.py DIR   (every .class below DIR, in place)"""
import os, struct, sys

MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
       ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/widget/', 'androidx/core/widget/'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            if b'android/support/' in s:
                for old, new in MAP:
                    s = s.replace(old.encode(), new.encode())
            out.append(b'\x01' + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += tag in (5, 6)
        i += 1
    out.append(data[pos:])
    return b''.join(out)

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f)
            data = open(p, 'rb').read()
            if b'android/support/' in data:
                open(p, 'wb').write(jetify(data))
